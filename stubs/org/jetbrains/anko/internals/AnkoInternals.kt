// Stand-in for Anko (org.jetbrains.anko.internals), which no registry serves; written from this app's calls.
package org.jetbrains.anko.internals

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

object AnkoInternals {

    /** An intent for the component class, with the pairs as extras. */
    @JvmStatic
    fun <T> createIntent(ctx: Context, clazz: Class<out T>, params: Array<out Pair<String, Any?>>): Intent {
        val intent = Intent(ctx, clazz)
        if (params.isNotEmpty()) intent.putExtras(bundleOf(*params))
        return intent
    }
}
