package app.file

import java.io.File

/**
 * A file target: the file's path, the file that names it, and a note; it keeps what it is given.
 */
open class BaseFileTarget(
    val path: File,
    val name: File?,
    val note: String?,
)
