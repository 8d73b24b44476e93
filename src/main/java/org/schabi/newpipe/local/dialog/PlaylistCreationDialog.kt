/*
 * Builds an alert dialog around a text field for the playlist name. Once the dialog is shown, the
 * create button gets its own click handler, built with the text field and this fragment.
 * newInstance sets the streams to put in the playlist.
 */
package org.schabi.newpipe.local.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.play.dramatv.drama.shorts.film.R
import org.schabi.newpipe.database.stream.model.StreamEntity
import org.schabi.newpipe.databinding.DialogEditTextBinding
import unnamed.DispatchClickListener

/** Asks for a name and creates a local playlist holding streamEntities. */
class PlaylistCreationDialog : DialogFragment() {
    var streamEntities: List<StreamEntity> = emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_edit_text, null) as RelativeLayout
        // The binding is built by hand from the inflated RelativeLayout and its dialogEditText
        // child.
        val binding = DialogEditTextBinding(root, root.findViewById(R.id.dialogEditText))
        binding.dialogEditText.setHint(R.string.player_playlist_name)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.player_create_playlist)
            .setView(binding.root)
            .setPositiveButton(R.string.player_create, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        // The button exists only once the dialog is shown. Setting its listener directly replaces
        // AlertDialog's own handler, which would dismiss the dialog on every click.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(DispatchClickListener(14, binding.dialogEditText, this))
        }
        return dialog
    }

    companion object {
        @JvmStatic
        fun newInstance(streams: List<StreamEntity>): PlaylistCreationDialog =
            PlaylistCreationDialog().apply { streamEntities = streams }
    }
}
