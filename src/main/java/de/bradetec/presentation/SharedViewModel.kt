package de.bradetec.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged

/**
 * In android architecture every view has its own [ViewModel] but sometimes it is helpful to implement `view model
 * communication`. This can be done via shared view model.
 */
class SharedViewModel : ViewModel() {
    var cartBadgeCount = 0

    private val _isSideMenuOpened = MutableLiveData(false)
    /**
     * Read by its value (WebViewFragment.toggleSideMenu) with no observer, so the state itself: a
     * distinctUntilChanged copy holds the state only while observed.
     */
    val isSideMenuOpened: LiveData<Boolean> = _isSideMenuOpened
    /**
     * setValue must be called on the main thread.
     */
    fun setSideMenuOpened(isOpened: Boolean) = _isSideMenuOpened.setValue(isOpened)

    private val _bottomNavigationVisible = MutableLiveData(true)
    /**
     * Without distinctUntilChanged, setting the same value notifies observers again.
     */
    val bottomNavigationVisible: LiveData<Boolean> = _bottomNavigationVisible
    fun setBottomNavigationVisible(visible: Boolean) = _bottomNavigationVisible.setValue(visible)

    private val _userHash = MutableLiveData<String>()
    val userHash: LiveData<String> = _userHash.distinctUntilChanged()
    /**
     * postValue works from any thread, but rapid posts before the main thread runs may keep only
     * the last.
     */
    fun setUserHash(userHash: String) = _userHash.postValue(userHash)
}
