// Stand-in for the OtpView library (com.mukesh), which no registry here serves: the members this app calls, written from its callers.
package com.mukesh

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Code entry field, made from layouts through the (Context, AttributeSet) constructor. The callers only use
 * what an AppCompatEditText already gives: text, isEnabled and setOnEditorActionListener.
 */
class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs)
