/*
 * Observes LiveData for SettingsFragment and pushes each new value into one of four text updaters.
 * The TranslateProvider given at construction is passed alongside the value.
 */
package de.bradetec.ui.pregnancy_planer.settings;

import androidx.lifecycle.Observer;

import de.bradetec.interactor.repositories.TranslateProvider;

public final class SettingsLiveDataObserver implements Observer {
    public final int selector;
    public final SettingsFragment fragment;
    public final TranslateProvider provider;

    public SettingsLiveDataObserver(SettingsFragment fragment, TranslateProvider provider, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.provider = provider;
    }

    @Override
    public final void onChanged(Object data) {
        // Selectors 0 and 1 cast the value to String for updateEddText and updateLastPeriodText.
        // Selector 2 and every other value cast it to Boolean, so each observer must watch
        // LiveData of the type its selector expects.
        switch (selector) {
            case 0:
                SettingsFragment.updateEddText(fragment, provider, (String) data);
                break;
            case 1:
                SettingsFragment.updateLastPeriodText(fragment, provider, (String) data);
                break;
            case 2:
                SettingsFragment.updateGenderChooseText(fragment, provider, (Boolean) data);
                break;
            default:
                SettingsFragment.updateFirstChildText(fragment, provider, (Boolean) data);
                break;
        }
    }
}
