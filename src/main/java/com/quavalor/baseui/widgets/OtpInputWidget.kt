package com.quavalor.baseui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.quavalor.baseui.R

/**
 * An EditText that hides its own text and cursor and instead draws one rounded box per digit, with
 * the digits kept in mTexts centered inside them.
 */
class OtpInputWidget : AppCompatEditText {
    /**
     * [BoxOffset] is Rect for box item view
     */
    data class BoxOffset(var left: Float, var top: Float, var right: Float, var bottom: Float)

    private var otpInputViewListener: OnOtpInputViewListener? = null

    private var mIsAutoFill: Boolean = false
    //default value for stroke size
    private var mStrokeSize = resources.getDimension(R.dimen.dp_1_15)
    //default value for space between each box item view
    private var mSpaceItem = resources.getDimension(R.dimen.dp_6)
    //default value for box width
    private var mBoxWidth = resources.getDimension(R.dimen.dp_40)
    //default value for box height
    private var mBoxHeight = resources.getDimension(R.dimen.dp_50)
    //default value for fix 2dp space from left side
    private val mDefaultLeftPadding = resources.getDimension(R.dimen.dp_2)
    //default value for box color view
    private var mBoxColor = ContextCompat.getColor(context, R.color.medium_grey)
    //default value for box error color view
    private var mBoxErrorColor = ContextCompat.getColor(context, R.color.brick)
    //default value for box active color
    private var mBoxActiveColor = ContextCompat.getColor(context, R.color.sia_blue)
    //default value for box disable color
    private var mBoxDisableColor = ContextCompat.getColor(context, R.color.background_grey)
    //paint for box disable color
    private var mBoxDisablePaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        // This color is copied again in initPaints, after the constructor body reads the
        // attributes.
        color = mBoxDisableColor
    }
    //default value for text item view
    private var mTextColor = ContextCompat.getColor(context, R.color.text_black)
    //default value for text view
    private var mTextSize = resources.getDimension(R.dimen.text_size_36)
    //default value for rounded size
    private var mRadius = resources.getDimension(R.dimen.card_rounded_corner_radius)
    // I declare variable for Paint instant to draw box
    private var mBoxPaint = Paint()
    // I declare variable for Paint instant to draw box
    private var mBoxFocusPaint = Paint()
    // I declare variable for Paint instant to text
    private var mTextPaint = Paint()
    // I declare variable for Rect instant to text
    private var mTextBound = Rect()
    // I declare the list of BoxOffset point
    private val mBoxViewOffsets = arrayListOf<BoxOffset>()
    // I declare the array of texts[Char] for input texts
    private val mTexts = arrayListOf<Char>()
    // I declare the array of digit for input count
    private var mInputCount = 6
    // I declare the old text length
    private var mOldTextLength: Int = 0
    constructor(context: Context) : super(context) {
        onCreate()
    }

    /**
     * Attributes must be read before onCreate: initViews sizes the length filter from mInputCount,
     * and initPaints copies the stroke size and colors into the paints.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributeSet(attrs)
        onCreate()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributeSet(attrs)
        onCreate()
    }

    /**
     * The view opts out of the platform autofill framework; multi-character input, such as a
     * paste, is still handled by the text watcher.
     */
    private fun disableImportantAutofill() {
        importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO
    }

    /**
     * [digitFilter] is [InputFilter] property used to filter out any non-numeric input.
     */
    private val digitFilter = InputFilter { source, _, _, _, _, _ ->
        source?.replace(Regex("[\\D]"), "") ?: ""
    }

    /**
     * [mContentAutoFill] is property used to receive OTP code from AutoFill Service
     */
    private var mContentAutoFill: String = ""

    /**
     * handle event click and typing
     */
    private fun handleEvents() {
        // Tapping an already focused view rebuilds the paints with isError false, which clears the
        // colors set by showViewError.
        setOnClickListener {
            if (isFocused) {
                updateBoxPaint()
                invalidate()
            }
        }

        // Keeps mTexts in step with the text: beforeTextChanged records the old length,
        // onTextChanged flags bulk input and saves it, afterTextChanged applies the change.
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Text longer than mInputCount leaves mTexts as it is.
                if (s.isNotEmpty() && s.length > mInputCount) {
                    return
                } else if (s.isEmpty()) {
                    mTexts.clear()
                    invalidate()
                } else {
                    // A shorter text is handled as a deletion; the kept characters are rebuilt
                    // from the text.
                    if (mOldTextLength > s.length) {
                        if (mTexts.lastIndex > -1) {
                            mTexts.clear()
                            s.forEach { mTexts.add(it) }
                            invalidate()
                        }
                    } else {
                        // Bulk input replaces all kept characters with the copy saved in
                        // onTextChanged.
                        if (mIsAutoFill) {
                            mTexts.clear()
                            mContentAutoFill.indices.forEach {
                                mTexts.add(mContentAutoFill[it])
                            }
                        } else {
                            // Single-character input appends the last character of the text.
                            if (s.length - 1 >= 0) mTexts.add(s[s.length - 1])
                        }
                        // Clearing the saved copy keeps a later bulk change from reusing it.
                        mContentAutoFill = ""
                        invalidate()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                mOldTextLength = s.length
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A deletion reports count 0 and so also sets this flag; afterTextChanged checks
                // the length drop first, so it is still treated as a deletion.
                mIsAutoFill = count != 1
                /**mIsAutoFill -- onTextChanged with a count other than 1 means bulk input, e.g. from the AutoFill Service or a paste
                 * mIsAutoFill -- if true start + count must be lower or equal to s.length, start must be greater or equal 0
                 * mIsAutoFill -- save bulk data [s] which will be processed in [afterTextChanged]
                 */
                if (mIsAutoFill && start >= 0 && start <= s.length && (start + count >= start && start + count <= s.length)) {
                    mContentAutoFill = s.toString()
                }
                // This fires on every change while the text is full, and runs before
                // afterTextChanged updates mTexts and redraws.
                if (s.length >= mInputCount) {
                    otpInputViewListener?.onInputVerificationCodeComplete()
                }
            }
        })
    }

    /**Reads the AttributeSet data
     * @param attrs
     */
    private fun initAttributeSet(attrs: AttributeSet) {
        // The typed array is recycled in finally even if reading an attribute throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OtpInputWidget, 0, 0)
        try {
            mSpaceItem = typedArray.getDimension(R.styleable.OtpInputWidget_otp_spacingItem, resources.getDimension(R.dimen.dp_6))
            mBoxWidth = typedArray.getDimension(R.styleable.OtpInputWidget_otp_boxWidth, resources.getDimension(R.dimen.dp_40))
            mBoxHeight = typedArray.getDimension(R.styleable.OtpInputWidget_otp_boxHeight, resources.getDimension(R.dimen.dp_50))
            mStrokeSize = typedArray.getDimension(R.styleable.OtpInputWidget_otp_strokeSize, resources.getDimension(R.dimen.dp_1_15))
            mRadius = typedArray.getDimension(R.styleable.OtpInputWidget_otp_radius, resources.getDimension(R.dimen.card_rounded_corner_radius))
            mInputCount = typedArray.getInt(R.styleable.OtpInputWidget_otp_inputCount, 6)
            mTextColor = typedArray.getColor(R.styleable.OtpInputWidget_otp_textColor, ContextCompat.getColor(context, R.color.text_black))
            mTextSize = typedArray.getDimension(R.styleable.OtpInputWidget_otp_textSize, resources.getDimension(R.dimen.text_size_36))
            mBoxColor = typedArray.getColor(R.styleable.OtpInputWidget_otp_boxColor, ContextCompat.getColor(context, R.color.medium_grey))
            mBoxErrorColor = typedArray.getColor(R.styleable.OtpInputWidget_otp_boxErrorColor, ContextCompat.getColor(context, R.color.brick))
            mBoxActiveColor = typedArray.getColor(R.styleable.OtpInputWidget_otp_boxActiveColor, ContextCompat.getColor(context, R.color.sia_blue))
            mBoxDisableColor = typedArray.getColor(R.styleable.OtpInputWidget_otp_boxActiveColor, ContextCompat.getColor(context, R.color.background_grey))
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * This method is used to init Paint instant for Box and Text
     */
    private fun initPaints() {
        updateBoxPaint()
        updateTextPaint()
        mBoxDisablePaint.color = mBoxDisableColor

    }

    /**
     * This method is used to init the properties of the view.
     */
    private fun initViews() {
        // Zero text size and transparent text and background hide the platform rendering, so only
        // what onDraw paints is visible.
        this.textSize = 0F
        this.height = Math.ceil(mBoxHeight.toDouble()).toInt()
        this.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        this.setTextColor(ContextCompat.getColor(context, android.R.color.transparent))
        // The numeric keyboard does not stop pasted non-digits; the digit filter strips them and,
        // placed before the length filter, makes the limit count digits only. Pasting 12-34 keeps
        // 1234.
        this.inputType = InputType.TYPE_CLASS_NUMBER
        this.isCursorVisible = false
        // Set filter used to filter out non-digit input and set input length
        this.filters = arrayOf(digitFilter, InputFilter.LengthFilter(mInputCount))
        // Set ime action done for the widget
        this.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /**
     * This method is used to init info widget
     */
    private fun onCreate() {
        // Paints copy stroke, colors and typeface only in initPaints and updateBoxPaint; changing
        // those fields later needs the paints rebuilt.
        initViews()
        initPaints()
        handleEvents()
        disableImportantAutofill()
    }

    /**
     * This method is used to update Paint instant of Box
     */
    private fun updateBoxPaint(isError: Boolean = false) {
        // In error state both paints get the same color, so the active box is not set apart while
        // the error shows.
        mBoxPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = this@OtpInputWidget.mStrokeSize
            color = if (isError) this@OtpInputWidget.mBoxErrorColor else mBoxColor
        }
        mBoxFocusPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = this@OtpInputWidget.mStrokeSize
            color = if (isError) this@OtpInputWidget.mBoxErrorColor else mBoxActiveColor
        }
    }

    /**
     * This method is used to update Rect of box with default value
     */
    private fun updateInputViewOffsets() {
        // Offsets are rebuilt on every measure; until the first measure the list is empty and
        // onDraw draws no boxes or digits.
        mBoxViewOffsets.clear()
        for (i in 0 until mInputCount) {
            var mBoxOffset = BoxOffset(0F, 0F, 0F, 0F)
            // Top at mStrokeSize and bottom at height minus mStrokeSize keep the stroke, which
            // straddles the edge, inside the view.
            val height = mBoxHeight - mStrokeSize
            val width = mBoxWidth
            // The first box starts after the start padding and the default left padding, each next box follows the previous one
            if (mBoxViewOffsets.isEmpty()) {
                mBoxOffset = BoxOffset(mDefaultLeftPadding + paddingStart, mStrokeSize, width + this.mDefaultLeftPadding + paddingStart, height)
                mBoxViewOffsets.add(mBoxOffset)
            } else {
                val pos = i - 1
                if (pos == -1) {
                    continue
                }
                // With padding 2, width 40 and spacing 6, box 0 spans 2 to 42 and box 1 spans 48
                // to 88.
                mBoxOffset = BoxOffset(mBoxViewOffsets[pos].right + mSpaceItem, mStrokeSize, mBoxViewOffsets[pos].right + mSpaceItem + width, height)
                mBoxViewOffsets.add(mBoxOffset)
            }
        }
    }

    /**
     * This method is used to re-construct text Paint
     */
    private fun updateTextPaint() {
        mTextPaint.color = mTextColor
        mTextPaint.textSize = mTextSize
        mTextPaint.style = Paint.Style.FILL
        mTextPaint.typeface = typeface
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mBoxViewOffsets.isEmpty()) {
            return
        }
        for (i in 0 until mTexts.lastIndex + 1) {
            val c: Char = mTexts[i]
            mTextPaint.getTextBounds(c.toString(), 0, 1, mTextBound)
            // Centers the glyph: box 1 from 48 to 88 with a 20-wide digit starts at 58.
            val startX = (mBoxViewOffsets[i].left + mBoxViewOffsets[i].right) / 2 - mTextPaint.measureText(c.toString()) / 2
            // The baseline is half of box height plus glyph height; 50 and 20 give 35, so a
            // 20-high digit spans 15 to 35.
            canvas.drawText(
                    c.toString(),
                    startX,
                    (mBoxHeight + mTextBound.height()) / 2,
                    mTextPaint
            )
        }


        val s = mTexts.size
        val box = mBoxViewOffsets

        for (i in box.indices) {
            val rectOffSet = box[i]
            val paint = when {
                // When all boxes are filled the last box keeps the active paint; otherwise the
                // next empty box at index s does. Unfocused, no box is active.
                isFocused && s == mInputCount -> if (i == s - 1) mBoxFocusPaint else mBoxPaint
                isFocused && s < mInputCount -> if (i == s) mBoxFocusPaint else mBoxPaint
                else -> mBoxPaint
            }
            //draw paint disable for view
            if (!isEnabled) {
                // The disabled fill is drawn first so the stroke stays on top.
                canvas.drawRoundRect(rectOffSet.left, rectOffSet.top, rectOffSet.right, rectOffSet.bottom, mRadius, mRadius, mBoxDisablePaint)
            }
            canvas.drawRoundRect(rectOffSet.left, rectOffSet.top, rectOffSet.right, rectOffSet.bottom, mRadius, mRadius, paint)
        }
    }

    /**
     * Measure specs are ignored; the size comes from the box attributes. Six boxes of 40 with
     * spacing 6 and left padding 2 give 2 + 240 + 30 = 272, rounded up.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        /**
         * The width is the left padding, the paddings and all boxes with the spaces between them.
         * */
        var width = mDefaultLeftPadding + paddingStart + paddingEnd
        for (i in 0 until mInputCount) {
            width += if (i < mInputCount - 1) mSpaceItem + mBoxWidth else mBoxWidth
        }
        setMeasuredDimension(Math.ceil(width.toDouble()).toInt(), Math.ceil(mBoxHeight.toDouble()).toInt())
        updateInputViewOffsets()
    }

    /**
     * Enabling also clears the error colors and takes focus.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateBoxPaint()
        invalidate()
        if (enabled)
            requestFocus()

    }

    /**
     * This method to updateListener Listener Event
     * @param otpInputViewListener
     */
    fun setOnOtpInputViewListener(otpInputViewListener: OnOtpInputViewListener) {
        this.otpInputViewListener = otpInputViewListener
    }

    /**
     * Mehtod to display view state when error occurs
     */
    fun showViewError() {
        // Error colors stay until the paints are rebuilt without error, by a tap while focused or
        // by setEnabled.
        updateBoxPaint(true)
        invalidate()
    }

    /**
     * OnOtpInputViewListener is interface to handle event listener when enter code input
     */
    interface OnOtpInputViewListener {

        /**
         * Called from onTextChanged, before the drawn digits update, and again on each later
         * change while the text is full.
         */
        fun onInputVerificationCodeComplete()
    }
}
