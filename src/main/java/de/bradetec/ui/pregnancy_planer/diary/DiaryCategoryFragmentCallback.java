/*
 * Acts as both a LiveData observer and an activity-result callback for DiaryCategoryFragment,
 * forwarding each event to a static handler on the fragment. The selector only matters for
 * activity results.
 */
package de.bradetec.ui.pregnancy_planer.diary;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import de.bradetec.entities.pregnancy_planer.diary.DiaryCategory;

public final class DiaryCategoryFragmentCallback implements Observer, ActivityResultCallback {
    public final int selector;
    public final DiaryCategoryFragment fragment;

    public DiaryCategoryFragmentCallback(DiaryCategoryFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object category) {
        // The value is cast to DiaryCategory, so an instance used as an observer must watch data
        // of that type, or the cast throws; the selector is ignored here.
        DiaryCategoryFragment.onCategoryLoaded(fragment, (DiaryCategory) category);
    }

    @Override
    public final void onActivityResult(Object result) {
        // Selector 1 treats the result as an ActivityResult for onGalleryResult. Any other
        // selector casts it to Boolean for onCameraResult, so a mismatched pairing throws
        // ClassCastException.
        switch (selector) {
            case 1:
                DiaryCategoryFragment.onGalleryResult(fragment, (ActivityResult) result);
                break;
            default:
                DiaryCategoryFragment.onCameraResult(fragment, (Boolean) result);
                break;
        }
    }
}
