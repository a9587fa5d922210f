/*
 * Inflates a view-binding layout and tints its frame with a random, mostly transparent color,
 * picked anew each time the view is created.
 */
package ru.welratec.lunchbox.app

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.Random
import org.jetbrains.anko.backgroundColor
import ru.welratec.lunchbox.databinding.FragmentOrderPagerBinding

class OrderPagerFragment : Fragment() {

    private var _binding: FragmentOrderPagerBinding? = null
    /**
     * Throws IllegalStateException if read while _binding is still null, which is the case before
     * onCreateView has run.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The last argument is false because the fragment manager attaches the returned root
        // itself.
        _binding = FragmentOrderPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val random: Random = Random()
        // An alpha of 40 out of 255 gives about 16% opacity, and nextInt(256) yields each channel
        // in 0..255; for example, 40, 200, 10, 90 gives a faint red-tinted frame.
        val color: Int = Color.argb(
            40,
            random.nextInt(256),
            random.nextInt(256),
            random.nextInt(256)
        )

        binding.frame.backgroundColor = color
    }
}
