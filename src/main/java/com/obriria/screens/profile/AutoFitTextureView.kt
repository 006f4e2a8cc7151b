package com.obriria.screens.profile

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class AutoFitTextureView : TextureView {
    private var ratioWidth = 0
    private var ratioHeight = 0
    /**
     * Creates a new [TextureView].
     *
     * @param context The context to associate this view with
     */
    constructor(context: Context) : this(context, null, 0)
    /**
     * Creates a new [TextureView].
     *
     * @param context The context to associate this view with
     * @param attrs The attributes of the XML tag that is inflating the view
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Creates a new [TextureView].
     *
     * @param context The context to associate this view with
     * @param attrs The attributes of the XML tag that is inflating the view
     * @param defStyle The default style to apply to this view. If 0, no style
     * will be applied (beyond what is included in the theme). This may either
     * be an attribute resource, whose value will be retrieved from the current
     * theme, or an explicit style resource.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    /**
     * Sets the aspect ratio for this view. The size of the view will be measured based on the ratio
     * calculated from the parameters.
     * @param width Relative horizontal size
     * @param height Relative vertical size
     */
    fun setAspectRatio(width: Int, height: Int) {
        // Zero is allowed and means "no ratio": onMeasure then uses the full size given.
        require(!(width < 0 || height < 0)) { "Size cannot be negative." }
        ratioWidth = width
        ratioHeight = height
        // The new ratio is applied on the next measure pass.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // With no ratio set, the view takes the full size from the measure specs.
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height)
        } else {
            // Keeps the ratio inside the available space using integer division. Example: 1080 by
            // 1920 with ratio 3:4 gives 1920 * 3 / 4 = 1440; since 1080 < 1440, the width is kept
            // and the height becomes 1080 * 4 / 3 = 1440.
            if (width < height * ratioWidth / ratioHeight) {
                setMeasuredDimension(width, width * ratioHeight / ratioWidth)
            } else {
                setMeasuredDimension(height * ratioWidth / ratioHeight, height)
            }
        }
    }
}
