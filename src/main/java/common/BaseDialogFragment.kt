package common

/** The update dialog's base under the name it imports: BaseDialog has its settings and click handling. */
typealias BaseDialogFragment = app.base.BaseDialog
