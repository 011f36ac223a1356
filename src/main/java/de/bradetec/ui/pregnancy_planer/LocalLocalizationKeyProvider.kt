package de.bradetec.ui.pregnancy_planer

import android.content.Context
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.interactor.repositories.LocalizationKeyProvider

internal class LocalLocalizationKeyProvider(
  private val context: Context
) : LocalizationKeyProvider {

  /**
   * Dynamic keys already carry their text and pass through unchanged. The other kinds become
   * string resources resolved in the context's current locale.
   */
  override fun resolve(key: LocalizationKey): String = when (key) {
    is LocalizationKey.Dynamic -> key.value
    is LocalizationKey.CheckList -> context.getString(key.getStringRes())
    is LocalizationKey.Diary -> context.getString(key.asStringRes())
    is LocalizationKey.Settings -> context.getString(key.asStringRes())
    is LocalizationKey.Onboarding -> context.getString(key.asStringRes())
    is LocalizationKey.Calendar -> context.getString(key.asStringRes())
    else -> TODO("in upcoming PR")
  }
}
