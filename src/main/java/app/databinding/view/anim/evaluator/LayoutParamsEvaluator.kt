package app.databinding.view.anim.evaluator

import android.animation.TypeEvaluator
import android.widget.RelativeLayout

/**
 * Animates RelativeLayout params: size and rules come from the start value, the four margins move
 * from the start to the end value.
 */
class LayoutParamsEvaluator : TypeEvaluator<RelativeLayout.LayoutParams> {

    override fun evaluate(fraction: Float, startValue: RelativeLayout.LayoutParams, endValue: RelativeLayout.LayoutParams): RelativeLayout.LayoutParams {
        val result = RelativeLayout.LayoutParams(startValue)
        val rules = startValue.rules
        for (ix in rules.indices) {
            result.addRule(ix, rules[ix])
        }
        result.leftMargin = between(fraction, startValue.leftMargin, endValue.leftMargin)
        result.topMargin = between(fraction, startValue.topMargin, endValue.topMargin)
        result.rightMargin = between(fraction, startValue.rightMargin, endValue.rightMargin)
        result.bottomMargin = between(fraction, startValue.bottomMargin, endValue.bottomMargin)
        return result
    }

    private fun between(fraction: Float, start: Int, end: Int): Int = (start + (end - start) * fraction).toInt()
}
