/*
 * Shows product categories in a RecyclerView and passes a tapped category's shop URL to the
 * callback given at construction. Rows are inflated through data binding, bound to their item, and
 * given a DispatchingClickListener built from this adapter, the item and a constant. The static
 * companion onCategoryClick forwards to the private handler, so code holding only an adapter
 * reference can trigger the callback.
 */
package de.bradetec.ui.pregnancy_planer.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.bradetec.entities.pregnancy_planer.overview.ProductCategory
import de.bradetec.ui.force_update.DispatchingClickListener
import de.bradetec.ui.pregnancy_planer.databinding.OverviewProductCategoryItemBinding

class OverviewProductCategoriesAdapter(
    private val onCategoryClick: (shopUrl: String) -> Unit
) : ListAdapter<ProductCategory,
    OverviewProductCategoriesAdapter.ViewHolder>(DiffCallback) {

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position)
    with(holder.binding) {
      this.item = item
      // A new listener is set on every bind, so a recycled row never keeps the previous item's
      // click target.
      root.setOnClickListener(DispatchingClickListener(this@OverviewProductCategoriesAdapter, item, 3))
    }
  }

  private fun handleCategoryClick(category: ProductCategory, view: View) {
    onCategoryClick(category.shopUrl)
  }

  companion object {
    @JvmStatic
    fun onCategoryClick(adapter: OverviewProductCategoriesAdapter, category: ProductCategory, view: View) =
        adapter.handleCategoryClick(category, view)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = OverviewProductCategoryItemBinding.inflate(inflater, parent, false)
    return ViewHolder(binding)
  }

  class ViewHolder(
      val binding: OverviewProductCategoryItemBinding
  ) : RecyclerView.ViewHolder(binding.root)

  object DiffCallback : DiffUtil.ItemCallback<ProductCategory>() {
    /**
     * Identity is the shop URL: a changed URL counts as a removal plus an insertion, while equal
     * URLs with different fields count as an in-place change.
     */
    override fun areItemsTheSame(oldItem: ProductCategory, newItem: ProductCategory): Boolean =
        oldItem.shopUrl == newItem.shopUrl

    override fun areContentsTheSame(oldItem: ProductCategory, newItem: ProductCategory): Boolean =
        oldItem == newItem
  }
}
