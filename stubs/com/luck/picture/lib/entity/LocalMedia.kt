// Stand-in for PictureSelector's picked media item (not served): its path.
package com.luck.picture.lib.entity

class LocalMedia(val path: String)
