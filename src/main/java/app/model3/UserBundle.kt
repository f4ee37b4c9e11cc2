package app.model3

import java.util.ArrayList

data class UserBundle(
    var users: ArrayList<UserInfo?>? = arrayListOf(),
    var totalData: Wallet? = Wallet(8, 128)
)
