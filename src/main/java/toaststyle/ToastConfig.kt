package toaststyle

/** The style the app's toasts are shown with (the platform's own). */
class ToastConfig
