// The app's own image picker, which the comment dialog starts: it asks the system picker for one
// image and hands back the extras that the comment dialog reads (":uri", ":path", ":mimetype", ":size").
package tv.velvabex.vitamin.matisse

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns

class MatisseActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The picker starts only on first creation. After a recreation, the picker started before
        // is still pending and its result arrives in onActivityResult.
        if (savedInstanceState == null) {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(pick, REQUEST_PICK)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled picker, another request code or a result without a uri all end with
        // RESULT_CANCELED and no extras.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || uri == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        // ":path" may be null and ":size" may be 0 when the provider does not report them.
        val result = Intent()
            .putExtra(":uri", uri)
            .putExtra(":path", pathOf(uri))
            .putExtra(":mimetype", contentResolver.getType(uri))
            .putExtra(":size", sizeOf(uri))
        setResult(RESULT_OK, result)
        finish()
    }

    private fun pathOf(uri: Uri): String? {
        // A file uri already carries its path. Content uris are asked for their _data column, and
        // providers without that column yield null.
        if (uri.scheme == "file") {
            return uri.path
        }
        contentResolver.query(uri, arrayOf("_data"), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex("_data")
            if (column >= 0 && cursor.moveToFirst()) {
                return cursor.getString(column)
            }
        }
        return null
    }

    private fun sizeOf(uri: Uri): Long {
        // The size comes from the provider's OpenableColumns.SIZE. It is 0 when the column is
        // missing or no row comes back.
        contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (column >= 0 && cursor.moveToFirst()) {
                return cursor.getLong(column)
            }
        }
        return 0L
    }

    private companion object {
        /**
         * Matches the picker's result to the request started in onCreate.
         */
        const val REQUEST_PICK = 1
    }
}
