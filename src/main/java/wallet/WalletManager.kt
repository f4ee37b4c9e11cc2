package wallet

typealias WalletManager = app.wallet.WalletManager
