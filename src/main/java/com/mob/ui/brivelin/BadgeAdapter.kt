package com.mob.ui.brivelin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.animation.MenuItemSpec
import app.config.BaseListAdapter
import app.databinding.ItemBadgeBinding

class BadgeAdapter(context: Context) : BaseListAdapter<MenuItemSpec, ItemBadgeBinding>(context) {
    init {
        val list = listOf(
            MenuItemSpec(R.drawable.ic_novice_badge_1, R.string.novice_badge_name_1),
            MenuItemSpec(R.drawable.ic_novice_badge_2, R.string.novice_badge_name_2),
            MenuItemSpec(R.drawable.ic_novice_badge_3, R.string.novice_badge_name_3),
            MenuItemSpec(R.drawable.ic_novice_badge_4, R.string.novice_badge_name_4)
        )
        addItems(list)
    }

    override fun bindItem(binding: ItemBadgeBinding, item: MenuItemSpec) {
        binding.iconImage.setImageResource(item.iconRes)
        binding.nameText.setText(item.textRes)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemBadgeBinding {
        return ItemBadgeBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
