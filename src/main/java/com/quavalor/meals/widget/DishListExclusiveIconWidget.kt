/*
 * A constraint layout that inflates the exclusive-dish icon layout into itself and fills it from
 * two optional strings. Each constructor inflates and binds the layout, so the binding is ready
 * before any setter runs. setDishExclusiveData passes the description to the text view and the URL
 * to Picasso, which loads the image into the icon view.
 */
package com.quavalor.meals.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import com.quavalor.meals.LayoutIds
import com.quavalor.databinding.DishExclusiveIconBinding

class DishListExclusiveIconWidget : ConstraintLayout {

    private lateinit var binding: DishExclusiveIconBinding

    constructor(context: Context): super(context) {
        binding = DishExclusiveIconBinding.bind(LayoutInflater.from(context).inflate(LayoutIds.dishListExclusiveIcon, this))
    }

    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        binding = DishExclusiveIconBinding.bind(LayoutInflater.from(context).inflate(LayoutIds.dishListExclusiveIcon, this))
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int): super(context, attributeSet, defStyleAttr) {
        binding = DishExclusiveIconBinding.bind(LayoutInflater.from(context).inflate(LayoutIds.dishListExclusiveIcon, this))
    }

    /**
     * Null or blank text leaves the description view as it was, so a reused view keeps its
     * previous text.
     */
    private fun setDishExclusiveDescription(dishExclusiveDescription: String?) {
        dishExclusiveDescription?.let {
            if (!dishExclusiveDescription.isBlank()) {
                binding.description.text = dishExclusiveDescription
            }
        }
    }

    /**
     * This checks for emptiness rather than blankness; a null or empty URL keeps the current
     * image.
     */
    private fun setDishExclusiveIconUrl(dishExclusiveIconUrl: String?) {
        dishExclusiveIconUrl?.let {
            if (dishExclusiveIconUrl.isNotEmpty()) {
                Picasso.get().load(dishExclusiveIconUrl).into(binding.icon)
            }
        }
    }

    /**
     * The two setters are independent, so either argument may be null without affecting the other.
     */
    fun setDishExclusiveData(dishExclusiveIconUrl: String?, dishExclusiveDescription: String?) {
        setDishExclusiveDescription(dishExclusiveDescription)
        setDishExclusiveIconUrl(dishExclusiveIconUrl)
    }
}
