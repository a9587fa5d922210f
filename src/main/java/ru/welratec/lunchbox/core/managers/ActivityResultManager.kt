/*
 * Links code that needs activity results with the component that starts activities, using Rx
 * subjects as the channel. Launch requests go out on the two public subjects, and outcomes come
 * back through onActivityResult onto a private subject. Requests and results are paired only by
 * request code.
 */
package ru.welratec.lunchbox.core.managers

import android.content.Intent
import android.os.Bundle

import com.google.android.gms.common.api.ResolvableApiException

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.welratec.lunchbox.core.util.Utils

class ActivityResultManager {

    private val onActivityResultSubject: PublishSubject<ActivityResult> = PublishSubject.create()
    val startActivityForResultSubject: PublishSubject<StartActivityRequest> = PublishSubject.create()
    val resolveExceptionSubject: PublishSubject<ResolveExceptionRequest> = PublishSubject.create()

    // Emits a resolve request and waits for the first result carrying its request code
    fun resolveException(ex: ResolvableApiException): Observable<ActivityResult> {
        val requestCode = Utils.generateRequestCode()
        // Wrapping the emission in fromCallable delays it until subscription, so nothing is
        // requested unless someone listens.
        return Observable.fromCallable { resolveExceptionSubject.onNext(ResolveExceptionRequest(ex, requestCode)) }
                .flatMap { onActivityResultSubject }
                .filter { it.requestCode == requestCode }
                .take(1)
    }

    fun startActivityForResult(intent: Intent, options: Bundle?, requestCode: Int) {
        startActivityForResultSubject.onNext(StartActivityRequest(intent, requestCode, options))
    }

    /**
     * The stream never completes on its own; each matching result is delivered until the
     * subscriber disposes.
     */
    fun getOnActivityResultObservable(requestCode: Int): Observable<ActivityResult> {
        return onActivityResultSubject.filter { it.requestCode == requestCode }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        onActivityResultSubject.onNext(ActivityResult(requestCode, resultCode, data))
    }

    data class StartActivityRequest(val intent: Intent, val requestCode: Int, val options: Bundle?)

    data class ResolveExceptionRequest(val exception: ResolvableApiException, val requestCode: Int)
}
