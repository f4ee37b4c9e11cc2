package app.wallet

class WalletPlaceholder {}
