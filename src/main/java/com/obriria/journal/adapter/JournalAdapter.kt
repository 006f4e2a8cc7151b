/*
 * Feeds a RecyclerView with journal blocks built from adapterDataList and adds one trailing "come
 * back tomorrow" row whenever the list is non-empty. getItemViewType turns each item's type string
 * into a view-type index. onCreateViewHolder inflates the layout for that index, and
 * onBindViewHolder converts the JournalItem with toQuiz, toQuote and the other converters before
 * handing it to the matching holder. The holders are inner classes, so they read the adapter's
 * weight and adapterDataList directly and send taps to the constructor callbacks. Quiz and survey
 * answers are written back into the list items, so a later rebind shows the same selection.
 */
package com.obriria.journal.adapter

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import com.obriria.journal.model.JournalItem
import com.obriria.journal.model.list.Article
import com.obriria.journal.model.list.ArticleImage
import com.obriria.journal.model.list.Fact
import com.obriria.journal.model.list.Quiz
import com.obriria.journal.model.list.Quote
import com.obriria.journal.model.list.Survey
import com.obriria.journal.model.toArticle
import com.obriria.journal.model.toArticleImage
import com.obriria.journal.model.toFact
import com.obriria.journal.model.toQuiz
import com.obriria.journal.model.toQuote
import com.obriria.journal.model.toSurvey
import com.obriria.screens.profile.WeightUnit
import com.obriria.screens.utils.getPx
import com.obriria.sizefactor.SizeFactorViewHolder
import com.obriria.utils.BitmapTransform
import com.obriria.utils.RoundedTransformation
import com.obriria.utils.whenAppIs
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

/**
 * Each constructor callback is invoked only from a holder's click handler. Several taps fire two
 * callbacks in a row: a specific one (for example a weight update, a rating or an answer) followed
 * by the block-level click callback.
 */
class JournalAdapter(
    private val onButtonWeightUpdateClickListener: () -> Unit,
    private val onButtonRatingClickListener: (isLiked: Boolean) -> Unit,
    private val onButtonAnswerSelected: (itemId: String, index: Int) -> Unit,
    private val onBlockArticleClickListener: (item: Article, position: Int) -> Unit,
    private val onBlockArticleImageClickListener: (item: ArticleImage, position: Int) -> Unit,
    private val onBlockQuoteClickListener: () -> Unit,
    private val onBlockWeightClickListener: () -> Unit,
    private val onBlockFactClickListener: () -> Unit,
    private val onBlockQuizClickListener: () -> Unit,
    private val onBlockSurveyClickListener: () -> Unit,
    private val onBlockReviewClickListener: () -> Unit,
    private val onQuizDetailsReceived: ( isQuizAnswersValid: Boolean ) -> Unit
) : RecyclerView.Adapter<JournalAdapter.BaseViewHolder<*>>() {

    /**
     * Holds the value text and unit shown by the weight block. Only a rebind reads it, so after
     * changing it call onWeightUpdated or replace the list.
     */
    var weight: Pair<String, WeightUnit?>? = null

    /**
     * Assigning a new list redraws every row. Changing the current list in place does not notify
     * the RecyclerView, unless the change comes from removeRatings, which sends its own
     * notifications.
     */
    var adapterDataList: MutableList<JournalItem> = mutableListOf()
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            ItemType.WEIGHT_UPDATE.typeIndex -> WeightUpdateViewHolder(
                inflateLayout(
                    parent,
                    R.layout.item_journal_weight_block
                )
            )
            ItemType.RATING.typeIndex -> RatingViewHolder(
                inflateLayout(
                    parent,
                    R.layout.item_journal_review_block
                )
            )
            ItemType.QUIZ.typeIndex -> QuizViewHolder(
                inflateLayout(
                    parent,
                    R.layout.item_journal_survey_block
                )
            )
            ItemType.QUOTE.typeIndex -> QuoteViewHolder(
                inflateLayout(
                    parent,
                    R.layout.item_journal_quote_block
                )
            )
            ItemType.SURVEY.typeIndex -> SurveyViewHolder(
                inflateLayout(
                    parent,
                    R.layout.item_journal_survey_block
                )
            )
            ItemType.FACT.typeIndex -> FactViewHolder(
                inflateLayout(
                    parent,
                    R.layout.item_journal_interesting_fact_block
                )
            )
            ItemType.ARTICLE_IMAGE.typeIndex -> ArticleImageViewHolder(
                inflateLayout(
                    parent,
                    R.layout.item_journal_image_article_block
                )
            )
            ItemType.ARTICLE.typeIndex -> ArticleViewHolder(
                inflateLayout(
                    parent,
                    R.layout.item_journal_article_block
                )
            )
            ItemType.COME_BACK_TOMORROW.typeIndex -> ComeBackTomorrowViewHolder(
                inflateLayout(
                    parent,
                    R.layout.item_journal_come_back_tomorrow
                )
            )
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The position equal to the list size is the trailing footer row, which has no list entry,
        // so the last real item is read instead of indexing past the end. For example, with 3
        // items the positions run 0 to 3, and position 3 reads index 2. The footer holder ignores
        // the item anyway.
        val item = if( position == adapterDataList.size ) adapterDataList[position-1] else adapterDataList[position]
        // Dispatches on the holder's runtime class. The weight and rating holders only receive the
        // type string, or "" when it is null, and their bind ignores it.
        when (holder) {
            is JournalAdapter.WeightUpdateViewHolder -> holder.bind(
                item.type ?: "",
                position
            )
            is JournalAdapter.RatingViewHolder -> holder.bind(
                item.type ?: "",
                position
            )
            is JournalAdapter.QuizViewHolder -> holder.bind(
                item.toQuiz(),
                position
            )
            is JournalAdapter.QuoteViewHolder -> holder.bind(
                item.toQuote(),
                position
            )
            is JournalAdapter.SurveyViewHolder -> holder.bind(
                item.toSurvey(),
                position
            )
            is JournalAdapter.FactViewHolder -> holder.bind(
                item.toFact(),
                position
            )
            is JournalAdapter.ArticleImageViewHolder -> holder.bind(
                item.toArticleImage(),
                position
            )
            is JournalAdapter.ArticleViewHolder -> holder.bind(
                item.toArticle(),
                position
            )
            is JournalAdapter.ComeBackTomorrowViewHolder -> holder.bind(
                "",
                position
            )
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The footer check must come first so that adapterDataList[size] is never read. For other rows
     * the item's type is compared by string equality with each typeName, and a null or unknown
     * type throws.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == adapterDataList.size -> ItemType.COME_BACK_TOMORROW.typeIndex
        adapterDataList[position].type == ItemType.WEIGHT_UPDATE.typeName -> ItemType.WEIGHT_UPDATE.typeIndex
        adapterDataList[position].type == ItemType.RATING.typeName -> ItemType.RATING.typeIndex
        adapterDataList[position].type == ItemType.QUIZ.typeName -> ItemType.QUIZ.typeIndex
        adapterDataList[position].type == ItemType.QUOTE.typeName -> ItemType.QUOTE.typeIndex
        adapterDataList[position].type == ItemType.SURVEY.typeName -> ItemType.SURVEY.typeIndex
        adapterDataList[position].type == ItemType.FACT.typeName -> ItemType.FACT.typeIndex
        adapterDataList[position].type == ItemType.ARTICLE_IMAGE.typeName -> ItemType.ARTICLE_IMAGE.typeIndex
        adapterDataList[position].type == ItemType.ARTICLE.typeName -> ItemType.ARTICLE.typeIndex
        else -> throw IllegalArgumentException("Invalid type of data $position")
    }

    /**
     * Adds one footer row only when there is data, so an empty list shows nothing, not even the
     * footer. For example, 5 items give 6 rows.
     */
    override fun getItemCount(): Int =
        if(adapterDataList.isEmpty()) 0 else adapterDataList.size + 1

    /**
     * Rebinds every row so the weight block picks up the current weight value and unit.
     */
    fun onWeightUpdated() {
        this.notifyDataSetChanged()
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView adds the returned view itself.
     */
    private fun inflateLayout(parent: ViewGroup, layoutResId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

    /**
     * T is the type that bind receives: a converted model for content blocks, or a String for the
     * weight, rating and footer blocks.
     */
    abstract class BaseViewHolder<T>(itemView: View): SizeFactorViewHolder(itemView) {
        abstract fun bind(item: T, position: Int)
    }

    /**
     * Shows the adapter's weight and tints the track button. It ignores the bound item.
     */
    inner class WeightUpdateViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {

        override fun bind(item: String, position: Int) {
            itemView.findViewById<TextView>(R.id.tvWeightValue).text = weight?.first.toString()
            // The unit label comes from string resources. A null unit, or any value other than KG
            // or LB, leaves the label empty.
            itemView.findViewById<TextView>(R.id.tvWeightUnit).text = when(weight?.second) {
                WeightUnit.KG -> itemView.findViewById<TextView>(R.id.tvWeightUnit).context.getString(R.string.kg)
                WeightUnit.LB -> itemView.findViewById<TextView>(R.id.tvWeightUnit).context.getString(R.string.lbs)
                else -> ""
            }
            // Dynamic change color of button
            val buttonDrawable: Drawable = itemView.findViewById<ImageButton>(R.id.btnTrackWeight).background
            // The button color comes from the app flavor. Apps without their own color fall back
            // to getfit.
            val color = ContextCompat.getColor(itemView.findViewById<ImageButton>(R.id.btnTrackWeight).context,
                whenAppIs(
                    getFit = R.color.color_getfit,
                    diet = R.color.color_diet,
                    walking = R.color.color_walking,
                    lghtroom = R.color.color_getfit,
                    dating = R.color.color_getfit,
                    instaTrack = R.color.color_getfit,
                    walken = R.color.color_getfit,
                    afManager = R.color.color_afmanager,
                    elseCase = R.color.color_getfit
                )
            )
            // Only shape, gradient and colour drawables are recoloured. A background of any other
            // kind keeps its own colour.
            when(buttonDrawable) {
                is ShapeDrawable -> buttonDrawable.paint.color = color
                is GradientDrawable -> buttonDrawable.setColor(color)
                is ColorDrawable -> buttonDrawable.color = color
            }
            itemView.findViewById<ImageButton>(R.id.btnTrackWeight).background = buttonDrawable

            // A tap on the button reports a weight update and then a block click. A tap anywhere
            // else on the block reports the block click only.
            itemView.findViewById<ImageButton>(R.id.btnTrackWeight).setOnClickListener {
                onButtonWeightUpdateClickListener.invoke()
                onBlockWeightClickListener.invoke()
            }
            itemView.setOnClickListener {
                onBlockWeightClickListener.invoke()
            }
        }
    }

    /**
     * Offers like and dislike answers. Either answer removes the rating block from the list for
     * good.
     */
    inner class RatingViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {

        override fun bind(item: String, position: Int) {
            // The rating rows are removed and the flag is stored before the callbacks run, so the
            // callbacks see a list without the rating block. The same four steps repeat for
            // dislike, with false passed to the callback.
            itemView.findViewById<LinearLayout>(R.id.llLikeAnswer).setOnClickListener {
                removeRatings()
                AFSharedPreferencesManager.getInstance().putShowRatingOnJournal(false)
                onButtonRatingClickListener.invoke(true)
                onBlockReviewClickListener.invoke()
            }

            itemView.findViewById<LinearLayout>(R.id.llDislikeAnswer).setOnClickListener {
                removeRatings()
                AFSharedPreferencesManager.getInstance().putShowRatingOnJournal(false)
                onButtonRatingClickListener.invoke(false)
                onBlockReviewClickListener.invoke()
            }

            itemView.setOnClickListener {
                onBlockReviewClickListener.invoke()
            }
        }

        /**
         * Removes every item whose type is the literal "rating" from the adapter's list and
         * records their indexes. For each recorded index it notifies the removal and then a change
         * from that index onward. The change notice makes later rows rebind, because holders
         * capture their position in click lambdas.
         */
        private fun removeRatings() {
            val indexesToDelete = mutableListOf<Int>()
            adapterDataList.removeAll { item ->
                return@removeAll if (item.type == "rating"){
                    indexesToDelete.add(adapterDataList.indexOf(item))
                    true
                } else {
                    false
                }
            }
            indexesToDelete.forEach {
                notifyItemRemoved(it)
                notifyItemRangeChanged(it, adapterDataList.size)
            }
        }
    }

    /**
     * Binds a quiz question whose answers are shown in a nested RecyclerView driven by
     * AnswersAdapter.
     */
    inner class QuizViewHolder(itemView: View) : BaseViewHolder<Quiz>(itemView) {

        override fun bind(item: Quiz, position: Int) {

            //region Question block
            itemView.findViewById<TextView>(R.id.tvBlockTitle).text = itemView.findViewById<TextView>(R.id.tvBlockTitle).context.getString(R.string.check_yourself)
            itemView.findViewById<TextView>(R.id.tvQuestion).text = item.title
            // Each bind gives the recycled nested list a new layout manager and a new
            // AnswersAdapter, so nothing from a previous item's answers is carried over.
            itemView.findViewById<RecyclerView>(R.id.rvAnswers).apply {
                layoutManager = LinearLayoutManager(itemView.findViewById<RecyclerView>(R.id.rvAnswers).context)

                // The callback uses the position captured when the row was bound. It stores the
                // chosen index on that list item, reports the item's id and the index, reports a
                // quiz block click, and then passes on whether the answer was valid.
                val answersAdapter = AnswersAdapter(
                    onAnswerSelected = { index, isValid ->
                        val surveyItem = adapterDataList[position]
                        adapterDataList[position].selectedAnswerIndex = index
                        onButtonAnswerSelected.invoke(surveyItem.id, index)
                        onBlockQuizClickListener.invoke()
                        onQuizDetailsReceived.invoke(isValid)
                    }
                )

                adapter = answersAdapter
                answersAdapter.apply {
                    this.answers = item.answers
                    this.validDescription = item.validDescription
                    this.invalidDescription = item.invalidDescription
                    // Restores the answer stored on the list item, so a row scrolled away and back
                    // shows the same selection.
                    this.selectedAnswerIndex = adapterDataList[position].selectedAnswerIndex
                    this.type = ItemType.QUIZ
                }

                // Decorations pile up on each call to addItemDecoration. Because the nested list
                // is reused across binds, it is added only once to keep the answer spacing from
                // growing.
                if(itemDecorationCount == 0) {
                    addItemDecoration(AnswerDecoration(8.getPx()))
                }
            }

            //endregion
            itemView.setOnClickListener {
                onBlockQuizClickListener.invoke()
            }
        }
    }

    /**
     * Shows a quote's text and author and loads the author's avatar with Picasso.
     */
    inner class QuoteViewHolder(itemView: View) : BaseViewHolder<Quote>(itemView) {

        override fun bind(item: Quote, position: Int) {
            itemView.findViewById<TextView>(R.id.tvBody).text = item.body
            itemView.findViewById<TextView>(R.id.tvAuthorName).text = item.authorName
            itemView.findViewById<TextView>(R.id.tvAuthorDescription).text = item.authorDescription
            // Picasso applies these transformations in list order: the rounding first, then the
            // BitmapTransform with 1024 and 768.
            val transformationList = listOf<Transformation>(
                RoundedTransformation(8.getPx(),0.0F),
                BitmapTransform(1024,768)
            )
            // fit() sizes the request to the ImageView, which needs its measured size. The
            // placeholder colour shows until the image arrives.
            Picasso.get()
                .load(item.authorAvatarURL)
                .fit()
                .placeholder(R.color.article_block_placeholder_color)
                .centerInside()
                .transform(transformationList)
                .into(itemView.findViewById<ImageView>(R.id.ivAuthorAvatar))
            itemView.setOnClickListener {
                onBlockQuoteClickListener.invoke()
            }
        }
    }

    /**
     * Works like the quiz holder but ignores answer validity. It passes no valid or invalid
     * descriptions and never calls onQuizDetailsReceived.
     */
    inner class SurveyViewHolder(itemView: View) : BaseViewHolder<Survey>(itemView) {

        override fun bind(item: Survey, position: Int) {
            itemView.findViewById<TextView>(R.id.tvBlockTitle).text = itemView.findViewById<TextView>(R.id.tvBlockTitle).context.getString(R.string.take_part_in_the_survey)
            itemView.findViewById<TextView>(R.id.tvQuestion).text = item.title
            itemView.findViewById<RecyclerView>(R.id.rvAnswers).apply {
                layoutManager = LinearLayoutManager(itemView.findViewById<RecyclerView>(R.id.rvAnswers).context)

                // Stores the selection on the item at the position captured when the row was
                // bound, so a later bind restores it through selectedAnswerIndex.
                val answersAdapter = AnswersAdapter(
                    onAnswerSelected = { index, _ ->
                        val surveyItem = adapterDataList[position]
                        surveyItem.selectedAnswerIndex = index
                        onButtonAnswerSelected.invoke(surveyItem.id, index)
                        onBlockSurveyClickListener.invoke()
                    }
                )

                adapter = answersAdapter
                answersAdapter.apply {
                    this.answers = item.answers
                    this.type = ItemType.SURVEY
                    this.selectedAnswerIndex = adapterDataList[position].selectedAnswerIndex
                }

                if(itemDecorationCount == 0) {
                    addItemDecoration(AnswerDecoration(8.getPx()))
                }
            }
            itemView.setOnClickListener {
                onBlockSurveyClickListener.invoke()
            }
        }
    }

    /**
     * Shows a fact with an emoji on a coloured oval. The colour is picked at random from eight
     * resources on every bind, so it can change whenever the row is rebound.
     */
    inner class FactViewHolder(itemView: View) : BaseViewHolder<Fact>(itemView) {

        override fun bind(item: Fact, position: Int) {
            itemView.findViewById<TextView>(R.id.tvEmoji).text = item.emoji

            itemView.findViewById<MaterialCardView>(R.id.mcvEmojiBackground).apply {
                val color = ContextCompat.getColor(
                    itemView.findViewById<MaterialCardView>(R.id.mcvEmojiBackground).context,
                    listOf(
                        R.color.interesting_fact_pig_pink_color,
                        R.color.interesting_fact_dusty_orange_color,
                        R.color.interesting_fact_tan_color,
                        R.color.interesting_fact_soft_green_color,
                        R.color.interesting_fact_seafoam_blue_color,
                        R.color.interesting_fact_sky_blue_color,
                        R.color.interesting_fact_deep_lavender_color,
                        R.color.interesting_fact_cool_grey_color
                    ).random()
                )
                val shape = GradientDrawable().apply {
                    this.shape = GradientDrawable.OVAL
                }
                // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night-mode bits, so other
                // uiMode flags do not affect the comparison.
                when(itemView.findViewById<MaterialCardView>(R.id.mcvEmojiBackground).context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    // In night mode the oval and the whole fact card share the random colour.
                    Configuration.UI_MODE_NIGHT_YES -> {
                        shape.setColor(color)
                        itemView.findViewById<MaterialCardView>(R.id.mcvInterestingFact).setCardBackgroundColor(color)
                    }
                    else -> {
                        // Outside night mode the oval is white, and the fact layout behind it
                        // takes the random colour instead.
                        shape.setColor(ContextCompat.getColor(itemView.findViewById<MaterialCardView>(R.id.mcvEmojiBackground).context,
                            android.R.color.white))
                        itemView.findViewById<LinearLayout>(R.id.llInterestingFact).setBackgroundColor(color)
                    }
                }
                // Assigns the oval as the background of the emoji card, which is the receiver of
                // apply.
                background = shape
            }

            itemView.findViewById<TextView>(R.id.tvArticleTitle).text = item.title
            itemView.findViewById<TextView>(R.id.tvDescription).text = item.body

            itemView.setOnClickListener {
                onBlockFactClickListener.invoke()
            }
        }
    }

    /**
     * Shows an article preview image and title. A tap passes the item and the position it was
     * bound at.
     */
    inner class ArticleImageViewHolder(itemView: View) : BaseViewHolder<ArticleImage>(itemView) {

        override fun bind(item: ArticleImage, position: Int) {
            // Scales the loaded bitmap to fit the view and centres it inside. It shows a
            // placeholder drawable while the image loads.
            Picasso.get()
                .load(item.previewImageURL)
                .fit()
                .centerInside()
                .transform(BitmapTransform(1024, 768))
                .placeholder(R.drawable.placeholder_image_article)
                .into(itemView.findViewById<ImageView>(R.id.ivImageArticleImage))
            itemView.findViewById<TextView>(R.id.tvImageArticleTitle).text = item.title
            itemView.setOnClickListener {
                onBlockArticleImageClickListener.invoke(item, position)
            }
        }
    }

    /**
     * Shows an article image, title and short body. A tap passes the item and its bound position
     * to the article callback.
     */
    inner class ArticleViewHolder(itemView: View) : BaseViewHolder<Article>(itemView) {

        override fun bind(item: Article, position: Int) {
            // Uses the same loading chain as the image-article block, except that a placeholder
            // colour is used instead of a drawable.
            Picasso.get()
                .load(item.imageURL)
                .fit()
                .centerInside()
                .transform(BitmapTransform(1024, 768))
                .placeholder(R.color.article_block_placeholder_color)
                .into(itemView.findViewById<ImageView>(R.id.ivArticleImage))
            itemView.findViewById<TextView>(R.id.tvArticleTitle).text = item.title
            itemView.findViewById<TextView>(R.id.tvArticleDescription).text = item.bodyShort
            itemView.setOnClickListener {
                onBlockArticleClickListener.invoke(item, position)
            }
        }
    }

    /**
     * Backs the footer row appended by getItemCount. Its layout needs no data, so bind does
     * nothing.
     */
    inner class ComeBackTomorrowViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {

        override fun bind(item: String, position: Int) {

        }
    }
}
