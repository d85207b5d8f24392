package com.selrinex.mobile.selrinex.activity.cart.entrynote

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import com.selrinex.mobile.selrinex.R

/**
 * The note screen: a cart line's note for the shopper, or the order's delivery instructions (by the note type it is
 * opened with). Save keeps the note and closes the screen; a refused save says so and stays.
 */
class EntryNoteActivity : HiltEntryNoteActivity() {

    private val viewModel: EntryNoteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entry_note)
        navigationHelper?.setTitle(R.string.entry_note_title)?.build()
        val noteText = findViewById<EditText>(R.id.note_edit_text)
        if (savedInstanceState == null) noteText.setText(intent.getStringExtra(EXTRA_NOTE))
        findViewById<android.view.View>(R.id.save_button).setOnClickListener {
            viewModel.save(intent.getStringExtra(EXTRA_NOTE_TYPE).orEmpty(), intent.getIntExtra(EXTRA_POSITION, -1), noteText.text.toString())
        }
        viewModel.saved.observe(this) { saved ->
            if (saved) finish() else Snackbar.make(noteText, R.string.entry_note_error, Snackbar.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val EXTRA_POSITION = "com.selrinex.intent.extra.EXTRA_ENTRY_POSITION"
        private const val EXTRA_NOTE = "com.selrinex.intent.extra.EXTRA_ENTRY_NOTE"
        private const val EXTRA_NOTE_TYPE = "com.selrinex.intent.extra.EXTRA_NOTE_TYPE"

        fun createIntent(context: Context, position: Int = -1, note: String, noteType: String): Intent =
            Intent(context, EntryNoteActivity::class.java)
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_NOTE, note)
                .putExtra(EXTRA_NOTE_TYPE, noteType)
    }
}
