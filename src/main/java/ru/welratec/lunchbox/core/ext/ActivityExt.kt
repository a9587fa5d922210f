package ru.welratec.lunchbox.core.ext

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

/**
 * Opens the dialer with the number filled in; nothing happens if no app can dial.
 */
fun FragmentActivity.openPhone(phone: String) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    // Without the resolve check, startActivity throws ActivityNotFoundException on devices with no
    // dialer.
    if (intent.resolveActivity(packageManager) != null) startActivity(intent)
}
