// Stand-in for Google Pay (play-services-wallet, com.google.android.gms.wallet), which no registry serves;
// written from this app's calls. It is billing: it never reports ready to pay and never pays.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

/** Would show the payment sheet for a task; the stand-in has none to show. */
public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "status";

    private AutoResolveHelper() {
    }

    /**
     * No sheet is shown and no result is delivered: the activity is left as if the user had
     * closed the sheet.
     */
    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(EXTRA_STATUS);
    }
}
