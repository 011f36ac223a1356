/*
 * Groups a blog article, two tips, product categories and advice articles, referenced nullably by
 * OverviewData.
 */
package de.bradetec.entities.pregnancy_planer.overview

data class StaticData(
    val blogArticle: Article,
    val midwifeTip: String,
    val mumTip: String,
    val productCategories: List<ProductCategory>,
    val adviceArticles: List<Article>
)
