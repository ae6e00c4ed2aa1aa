/*
 * Draws a segmented progress bar: equal-weight step views laid out along the LinearLayout, with
 * fixed-width divider views between them. init reads the step count, progress, divider width and
 * three colors from XML attributes, then rebuildSteps creates the children. Every change of count
 * or progress ends in updateStepColors, which animates the steps that cross the progress boundary
 * between the unreached and reached colors over 300 ms.
 */
package com.belvarix.ui

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.circlek.business.R

/**
 * Non-linear [android.widget.ProgressBar]
 *
 * Supports dynamic configuration by demand.
 *
 * [com.belvarix.ui.StepProgressView.setMaxProgress]
 *
 * [com.belvarix.ui.StepProgressView.setProgress]
 *
 * [com.belvarix.ui.StepProgressView.setDividerWidthPx]
 *
 */
class StepProgressView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Number of steps; setProgress accepts values from 0 up to this, inclusive.
     */
    private var maxProgress: Int
    private var progress: Int
    private var dividerWidth: Float
    private val steps: MutableList<View>

    @ColorInt
    private val reachedColor: Int

    @ColorInt
    private val unreachedColor: Int

    @ColorInt
    private val dividerColor: Int

    fun getMaxProgress(): Int {
        return maxProgress
    }

    fun getProgress(): Int {
        return progress
    }

    /**
     * Only dividers built by a later rebuildSteps, such as through setMaxProgress, get the new
     * width; existing dividers keep theirs.
     */
    fun setDividerWidthPx(dividerWidthPx: Float) {
        dividerWidth = dividerWidthPx
    }

    fun setMaxProgress(maxProgress:Int){
        this.maxProgress = maxProgress
        // rebuildSteps clears only the steps list, so the old children must be removed here or
        // they would stay beside the new ones. progress is not clamped: at progress 4 and a new
        // max of 2, both steps show reached.
        this.removeAllViews()
        rebuildSteps()
    }

    private fun paintSteps(stepList:List<View>,color:Int){
        stepList.forEach {
            it.setBackgroundColor(color)
        }
    }

    fun setProgress(progress: Int) {

        // Out-of-range values are dropped silently; with maxProgress 5, setProgress(6) leaves the
        // bar unchanged.
        if(progress>=0 && progress<=maxProgress){
            this.progress = progress
            updateStepColors()
        }

    }

    init {

        val a =  context.obtainStyledAttributes(attrs,R.styleable.StepProgressView)
        maxProgress = a.getInteger(R.styleable.StepProgressView_maxProgress,5)
        dividerWidth = a.getDimension(R.styleable.StepProgressView_dividerWidth,5f)
        progress = a.getInteger(R.styleable.StepProgressView_progress,0)
        reachedColor = a.getInteger(R.styleable.StepProgressView_reachedColor, Color.RED)
        unreachedColor = a.getInteger(R.styleable.StepProgressView_unreachedColor, Color.GRAY)
        dividerColor = a.getInteger(R.styleable.StepProgressView_dividerColor,Color.WHITE)
        a.recycle()
        // steps must exist before rebuildSteps fills it.
        steps = mutableListOf()
        rebuildSteps()
    }

    private fun rebuildSteps(){

        steps.clear()

        for(i in 0 until maxProgress) {

            val step = View(context)

            step.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT,1f)

            step.setBackgroundColor(unreachedColor)

            this.addView(step)

            steps.add(step)

            // Dividers go only between steps, so 5 steps give 4 dividers and 9 children;
            // maxProgress 0 adds nothing.
            if(i!=maxProgress-1){
                val divider = View(context)
                divider.setBackgroundColor(dividerColor)
                divider.layoutParams = LinearLayout.LayoutParams(dividerWidth.toInt(),LayoutParams.MATCH_PARENT)
                this.addView(divider)
            }
        }
        updateStepColors()
    }

    private fun updateStepColors(){

        val toReached = mutableListOf<View>()
        val fromReached = mutableListOf<View>()

        for(i in steps.indices){

            // The cast holds because every step gets a solid color background in rebuildSteps or
            // paintSteps.
            val s = steps[i].background as ColorDrawable

            // Step i counts as reached when i < progress, so progress 3 of 5 marks steps 0 to 2;
            // only steps whose color differs are collected, so the others stay still.
            if(i<progress){
                if(s.color!=reachedColor){
                    toReached.add(steps[i])
                }
            }else if(i>=progress){
                if(s.color!=unreachedColor){
                    fromReached.add(steps[i])
                }
            }
        }

        // Each animation starts from the full opposite color, not from the step's current one.
        createColorAnimator(unreachedColor,reachedColor){
            paintSteps(toReached,it)
        }.start()

        createColorAnimator(reachedColor,unreachedColor) {
            paintSteps(fromReached,it)
        }.start()
    }

    private fun createColorAnimator(
        @ColorInt colorFrom: Int,
        @ColorInt colorTo: Int,
        action: (Int) -> Unit
    ):Animator{

        val anim = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        anim.addUpdateListener { action(it.animatedValue as Int) }
        anim.duration = 300
        return anim
    }

    companion object
}
