/*
 * Builds the navigation actions leading out of the diary screen. Each one pairs a fixed action id
 * from R.id with a Bundle of its arguments for the navigation library to follow. Four actions pass
 * a single nullable diaryId, while the category action passes a non-null id and title. Callers get
 * them through the companion factories, which return the NavDirections interface type.
 */
package de.bradetec.ui.pregnancy_planer.diary

import android.os.Bundle
import androidx.navigation.NavDirections
import de.bradetec.ui.pregnancy_planer.R

/**
 * The private constructor prevents instances; only the nested classes and the companion are used.
 */
class DiaryFragmentDirections private constructor() {
	data class ActionDiaryFragmentToDiaryWeightNotesFragment(val diaryId: String?) :
			NavDirections {
		override fun getActionId(): Int = R.id.action_diaryFragment_to_diaryWeightNotesFragment

		/**
		 * A new Bundle is built on each call, and its "diaryId" key is written even when the value
		 * is null.
		 */
		override fun getArguments(): Bundle {
				val result = Bundle()
				result.putString("diaryId", this.diaryId)
				return result
			}
	}

	data class ActionDiaryFragmentToDiaryWeightCircumferenceFragment(val diaryId: String?) :
			NavDirections {
		override fun getActionId(): Int =
				R.id.action_diaryFragment_to_diaryWeightCircumferenceFragment

		override fun getArguments(): Bundle {
				val result = Bundle()
				result.putString("diaryId", this.diaryId)
				return result
			}
	}

	data class ActionDiaryFragmentToDiaryComplaintsFragment(val diaryId: String?) :
			NavDirections {
		override fun getActionId(): Int = R.id.action_diaryFragment_to_diaryComplaintsFragment

		/**
		 * The key is always written, even for a null diaryId.
		 * DiaryComplaintsFragmentArgs.fromBundle needs this because it throws when the key is
		 * absent.
		 */
		override fun getArguments(): Bundle {
				val result = Bundle()
				result.putString("diaryId", this.diaryId)
				return result
			}
	}

	data class ActionDiaryFragmentToDiaryCategoryFragment(
		val id: String,
		val title: String
	) : NavDirections {
		override fun getActionId(): Int = R.id.action_diaryFragment_to_diaryCategoryFragment

		/**
		 * Both values are non-null strings, written under the separate keys "id" and "title".
		 */
		override fun getArguments(): Bundle {
				val result = Bundle()
				result.putString("id", this.id)
				result.putString("title", this.title)
				return result
			}
	}

	data class ActionDiaryFragmentToDiaryMoodsFragment(val diaryId: String?) :
			NavDirections {
		override fun getActionId(): Int = R.id.action_diaryFragment_to_diaryMoodsFragment

		override fun getArguments(): Bundle {
				val result = Bundle()
				result.putString("diaryId", this.diaryId)
				return result
			}
	}

	companion object {
		/**
		 * Each factory only wraps its arguments in the matching data class, so equal arguments
		 * give equal directions.
		 */
		fun actionDiaryFragmentToDiaryWeightNotesFragment(diaryId: String?): NavDirections =
				ActionDiaryFragmentToDiaryWeightNotesFragment(diaryId)

		fun actionDiaryFragmentToDiaryWeightCircumferenceFragment(diaryId: String?): NavDirections =
				ActionDiaryFragmentToDiaryWeightCircumferenceFragment(diaryId)

		fun actionDiaryFragmentToDiaryComplaintsFragment(diaryId: String?): NavDirections =
				ActionDiaryFragmentToDiaryComplaintsFragment(diaryId)

		fun actionDiaryFragmentToDiaryCategoryFragment(id: String, title: String): NavDirections =
				ActionDiaryFragmentToDiaryCategoryFragment(id, title)

		fun actionDiaryFragmentToDiaryMoodsFragment(diaryId: String?): NavDirections =
				ActionDiaryFragmentToDiaryMoodsFragment(diaryId)
	}
}
