package app.model2

import android.app.Application
import app.config.ResourceViewModel

class PlayerViewModel(application: Application) :
    ResourceViewModel(application)
