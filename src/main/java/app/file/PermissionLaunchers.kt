package app.file

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import config.StringDecoder

fun AppCompatActivity.registerPermissionLauncher(callback: (Boolean) -> Unit): ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted -> callback(isGranted) }

fun Fragment.registerFragmentPermissionLauncher(callback: (Boolean) -> Unit): ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted -> callback(isGranted) }

fun ActivityResultLauncher<String>.launchPrimaryPermission() =
    launch(StringDecoder.decode("", ""))

fun ActivityResultLauncher<String>.launchSecondaryPermission() =
    launch(StringDecoder.decode("", ""))
