/*
 * Drives a password-strength readout from one text input: each text change or focus change re-runs
 * the validator on the current text and maps the result to one of three strength levels. It then
 * redraws a container, a requirements message, a label with a bold value and a tinted progress
 * bar. Nothing is carried between updates except the views, context, validator and icons obtained
 * at construction or first use, so every refresh is recomputed from the text. bind must be called
 * to render the initial state and attach the listeners, and update may also be called directly.
 */
package app.signup2

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.DrawableMarginSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.dorronex.business.signup.SignupColorIds
import com.dorronex.business.signup.SignupDrawableIds
import com.dorronex.business.signup.SignupResIds
import com.dorronex.business.signup.SignupViewIds

import app.password.PasswordValidator
import validation.PasswordValidatorFactory
import validation.ValidationResult

class PasswordStrengthWidget(
    view: View
) {

    private val progressBar = view.findViewById<ProgressBar>(SignupViewIds.passwordStrengthProgress)
    private val messageView = view.findViewById<TextView>(SignupViewIds.passwordRequirements)
    private val strengthLabel = view.findViewById<TextView>(SignupViewIds.passwordStrengthLabel)
    private val emptyHintView = view.findViewById<View>(SignupViewIds.passwordStrengthContainer)
    private val passwordInput = view.findViewById<TextView>(SignupViewIds.passwordInput)

    private val context = view.context

    /**
     * One validator instance serves two purposes: it scores each password, and through describe it
     * lists the rules shown in the requirements checklist.
     */
    private val validator: PasswordValidator = PasswordValidatorFactory().create()

    /**
     * Both icons are loaded lazily, so they are fetched only when a focused, weak password first
     * needs the rule checklist.
     */
    private val matchedIcon: Drawable? by lazy { ContextCompat.getDrawable(context, SignupDrawableIds.passwordRuleMet) }
    private val unmatchedIcon: Drawable? by lazy { ContextCompat.getDrawable(context, SignupDrawableIds.passwordRuleNotMet) }

    fun bind() {
        // Renders once from the text already in the field before any listener exists, so prefilled
        // input is reflected immediately.
        update(passwordInput.text.toString(), passwordInput.hasFocus())
        passwordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Focus is read from the field because the watcher gets no focus flag. Text
                // changes while the field is unfocused still update the bar and label, but they
                // clear the message.
                update(s.toString(), passwordInput.hasFocus())
            }
        })
        // Setting this listener replaces any focus listener previously set on the field.
        passwordInput.setOnFocusChangeListener { v, f ->
            onFocusChanged(
                v,
                f
            )
        }
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        // Uses the flag delivered by the focus event rather than querying the field, and re-reads
        // the current text.
        update(passwordInput.text.toString(), hasFocus)
    }

    fun update(password: String, hasFocus: Boolean) {
        val result = validator.validate(password)
        // Strength is derived once and shared by the message, label and progress updaters, so all
        // three always agree.
        val strength = evaluateStrength(result)

        updateEmptyHint(password)
        updateMessage(hasFocus, strength, result)
        updateStrengthLabel(strength)
        updateProgress(strength)
    }

    // region UI updaters

    private fun updateEmptyHint(password: String) {
        // The container is hidden while the field is empty and shown as soon as any character is
        // present.
        emptyHintView.visibility = if (password.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun updateMessage(hasFocus: Boolean, strength: Strength, result: ValidationResult) {
        // Only a focused field shows guidance: WEAK gets the per-rule checklist, and ENOUGH gets a
        // single fixed hint. STRONG, or any unfocused state, clears and hides the message.
        if (hasFocus && strength == Strength.WEAK) {
            val hintText = buildHintText(result)
            messageView.text = hintText
            messageView.visibility = View.VISIBLE
        } else if (hasFocus && strength == Strength.ENOUGH) {
            messageView.setText(SignupResIds.passwordEnoughHint)
            messageView.visibility = View.VISIBLE
        } else {
            messageView.text = null
            messageView.visibility = View.GONE
        }
    }

    private fun updateStrengthLabel(strength: Strength) {
        val strengthText = when (strength) {
            Strength.WEAK -> context.getString(SignupResIds.passwordStrengthWeak)
            Strength.ENOUGH -> context.getString(SignupResIds.passwordStrengthEnough)
            Strength.STRONG -> context.getString(SignupResIds.passwordStrengthStrong)
        }

        val label = SpannableStringBuilder().apply {
            append(context.getString(SignupResIds.passwordStrengthTitle)).append(" ")

            // Bold covers only the appended value, from the end of the title-plus-space prefix;
            // for example, a 5-character title gives start 6.
            val start = length
            append(strengthText)
            setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        strengthLabel.text = label
    }


    private fun updateProgress(strength: Strength) {
        val (value, colorRes) = when (strength) {
            // Each level fills a fixed share of the bar (33, 67 or 100) and gets its own tint
            // colour.
            Strength.WEAK -> 33 to SignupColorIds.passwordStrengthWeak
            Strength.ENOUGH -> 67 to SignupColorIds.passwordStrengthEnough
            Strength.STRONG -> 100 to SignupColorIds.passwordStrengthStrong
        }
        progressBar.progressTintList = ColorStateList.valueOf(
            ContextCompat.getColor(context, colorRes)
        )
        progressBar.progress = value
    }

    // endregion

    // region Helpers

    private fun buildHintText(result: ValidationResult): CharSequence {
        val spannable = SpannableStringBuilder()

        // The header resource is parsed as HTML, so markup inside it renders as styling rather
        // than literal tags.
        val header = HtmlCompat.fromHtml(
            context.getString(SignupResIds.passwordRequirementsHeader),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        spannable.append(header)

        spannable.append('\n')

        // Rules appear in the order describe lists them, and a rule is marked met when the
        // result's passedRules contains it.
        for (rule in validator.describe().rules) {
            val icon = if (result.passedRules.contains(rule)) matchedIcon else unmatchedIcon

            // Only three rule names have labels; for any other rule, continue skips it entirely,
            // so it gets no line and no icon.
            val label = when (rule.name) {
                "ANY_UPPERCASE_LETTER" ->
                    context.getString(SignupResIds.passwordRuleUppercase)
                "ANY_LOWERCASE_LETTER" ->
                    context.getString(SignupResIds.passwordRuleLowercase)
                "ANY_DIGIT" ->
                    context.getString(SignupResIds.passwordRuleDigit)
                else ->
                    continue
            }

            // The icon is drawn before the label text with a 16-pixel gap, and the span covers
            // just that label.
            val span = DrawableMarginSpan(icon!!, 16)
            val start = spannable.length
            spannable.append(label)
            spannable.setSpan(span, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // A newline follows every rule line, so the text ends with a trailing newline after
            // the last one.
            spannable.append('\n')
        }

        return spannable
    }

    private fun evaluateStrength(result: ValidationResult): Strength {
        return when {
            // Length is checked first, so a password failing the length check is WEAK whatever the
            // rules say. A valid length with any failed rule is ENOUGH, and only a valid length
            // with no failed rules is STRONG.
            !result.isValidLength -> Strength.WEAK
            result.failedRules.isNotEmpty() -> Strength.ENOUGH
            else -> Strength.STRONG
        }
    }

    private enum class Strength { WEAK, ENOUGH, STRONG }

    // endregion
}
