package app.about

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import app.config.ResourceViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class AppInfoViewModel(application: Application) : ResourceViewModel(application) {
    private val applicationInfo: ApplicationInfo
    val iconFlow: MutableStateFlow<Drawable>
    val labelFlow: MutableStateFlow<CharSequence>
    val versionFlow: MutableStateFlow<String?>

    init {
        this.applicationInfo = application.packageManager.getApplicationInfo(
            application.packageName,
            PackageManager.GET_META_DATA,
        )
        iconFlow = MutableStateFlow<Drawable>(applicationInfo.loadIcon(application.packageManager))
        labelFlow = MutableStateFlow<CharSequence>(applicationInfo.loadLabel(application.packageManager))
        this.versionFlow = MutableStateFlow<String?>(
            application.packageManager.getPackageInfo(application.packageName, 0).versionName,
        )
    }
}
