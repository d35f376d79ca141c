package com.pritenor.video.common.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.regex.Pattern

/**
 * The search box: text, focus and Enter are offered as streams; emoji are kept out of the text.
 */
class SearchEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    val subjectTextChange = PublishSubject.create<String>()
    val subjectFocusChange = PublishSubject.create<Boolean>()
    val subjectKeyEvent = PublishSubject.create<Boolean>()

    /**
     * Text that SearchInputFilter refuses: emoji and other pictographs.
     */
    val pattern: Pattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udd00-\ud83e\uddff]|[\u2600-\u27ff]")

    init {
        addTextChangedListener(SearchEditTextWatcher(this))
        onFocusChangeListener = SearchEditFocusListener(this)
        setOnKeyListener(SearchEditKeyListener(this))
        setOnTouchListener(SearchEditTouchListener(this))
        filters = arrayOf<InputFilter>(SearchInputFilter(this))
    }

    /**
     * The cursor shows only while the box has the search focus.
     */
    fun setSearchFocus(focus: Boolean) {
        isCursorVisible = focus
    }

    fun textEmptyChanges(): Observable<Boolean> {
        return subjectTextChange.map { it.isEmpty() }
    }

    fun focusChanges(): Observable<Boolean> {
        return subjectFocusChange
    }

    fun searchActions(): Observable<Boolean> {
        return subjectKeyEvent
    }
}
