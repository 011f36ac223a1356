/*
 * Displays one day's pregnancy progress: a size label, an indicator filled to that day out of the
 * calendar length, and a picture chosen by week. Position, length and label arrive only through
 * the arguments Bundle written by createInstance and read in onCreate. From onCreateView until
 * onDestroyView the fragment listens for global layout on the indicator and resizes it to its
 * measured width each time.
 */
package de.bradetec.ui.pregnancy_planer.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import de.bradetec.ui.pregnancy_planer.R
import de.bradetec.ui.pregnancy_planer.databinding.FragmentOverviewProgressBinding

class OverviewProgressFragment : Fragment(), ViewTreeObserver.OnGlobalLayoutListener {
  private lateinit var binding: FragmentOverviewProgressBinding

  private var position: Int = 0
  private var daysInTotal: Int = 280
  private lateinit var label: String

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      position = it.getInt(ARG_POSITION)
      daysInTotal = it.getInt(ARG_DAYS_IN_TOTAL)
      // Missing keys read as 0 and a null label as an empty string; label is set only here, so
      // arguments must exist before onCreateView reads it.
      label = it.getString(ARG_LABEL) ?: ""
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentOverviewProgressBinding.inflate(inflater, container, false)
    with(binding) {
      babySizeLabel.text = label
      pregnancyProgressIndicator.apply {
        viewTreeObserver.addOnGlobalLayoutListener(this@OverviewProgressFragment)
        max = daysInTotal
        // position is zero-based, so index 0 shows 1 of daysInTotal, e.g. 1 of 280.
        progress = position + 1
      }
    }
    // Position 27 gives 28/7+1 = 5 and loads ic_baby_size_week_5; position 0 gives week 1, which
    // takes the week-4 image.
    val week = (position + 1) / 7 + 1
    val drawableId = if (week < 5) {
      R.drawable.ic_baby_size_week_4
    } else {
      // Lookup is by name at run time, so every week reached needs an ic_baby_size_week_N
      // drawable; getIdentifier returns 0 when none exists.
      resources.getIdentifier(
          "ic_baby_size_week_$week", "drawable", requireContext().packageName
      )
    }
    binding.babySizeFruitImage.setImageResource(drawableId)
    return binding.root
  }

  override fun onDestroyView() {
    binding.pregnancyProgressIndicator.viewTreeObserver.removeOnGlobalLayoutListener(this)
    super.onDestroyView()
  }

  override fun onGlobalLayout() {
    with(binding.pregnancyProgressIndicator) {
      // E.g. a 300-pixel width with a 20-pixel track gives 280, so the drawn indicator fits its
      // measured bounds.
      indicatorSize = width - trackThickness
    }
  }

  companion object {
    private const val ARG_POSITION = "arg.position"
    private const val ARG_DAYS_IN_TOTAL = "arg.days.in.total"
    private const val ARG_LABEL = "arg.label"

    /**
     * Use this factory method to create a new instance of this fragment for a given [position] in a
     * calender with a number of [daysInTotal] days and the given [label].
     */
    fun createInstance(position: Int, daysInTotal: Int, label: String) =
        OverviewProgressFragment().apply {
          arguments = Bundle().apply {
            putInt(ARG_POSITION, position)
            putInt(ARG_DAYS_IN_TOTAL, daysInTotal)
            putString(ARG_LABEL, label)
          }
        }
  }
}
