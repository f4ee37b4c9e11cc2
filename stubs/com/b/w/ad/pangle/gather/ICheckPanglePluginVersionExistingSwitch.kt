// Stand-in for the GroMore gather library's plugin-version switch (the library can't be had here).
package com.b.w.ad.pangle.gather

interface ICheckPanglePluginVersionExistingSwitch {
    fun isCheckPanglePluginVersionExisting(): Boolean
}
