/*
 * Passes path, name and note unchanged to BaseFileTarget, adding nothing.
 */
package app.file

import java.io.File

class FileTarget(
    path: File,

    name: File? = null,

    note: String? = null
) : BaseFileTarget(path, name, note)
