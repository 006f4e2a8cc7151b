/*
 * Shows the profile as a fixed list of eight rows. Each position maps to a `Type` code, and each
 * code to a layout and a holder. Binding touches only the photo, user-info and title rows.
 * Keyboard visibility from the activity goes through a callback taken from the most recently bound
 * user-info holder.
 */
package com.obriria.screens.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.obriria.afbilling.R
import com.obriria.db.WeightRepository
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.db.repository.UserRepositoryImpl
import com.obriria.presentation.viewmodels.WeightViewModel
import com.obriria.sizefactor.SizeFactorViewHolder

class ProfileAdapter(
    private val activity: AppCompatActivity,
    private val dialog: EditPhotoDialogFragment,
    private val weightViewModel: WeightViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val repository: UserRepositoryImpl = AFRealmDatabase.getInstance().userRepository
    private val weightRepository: WeightRepository = AFRealmDatabase.getInstance().weightRepository
    /**
     * Stays null until a `UserInfoViewHolder` is bound; visibility changes reported before then
     * are dropped.
     */
    private var onSetVisibilityKeyboard: ((Boolean) -> Unit)? = null

    /**
     * The codes do not follow declaration order (ACCOUNT is 4, FOOTER is 3). `get` matches on the
     * code, not the ordinal, and returns null for an unknown code.
     */
    enum class Type(val type: Int) {
        PHOTO(0),
        TITLE(1),
        USER_INFO(2),
        ACCOUNT(4),
        FOOTER(3),
        SETTINGS(5),
        SEPARATOR(6);

        companion object {
            fun get(type: Int) = values().find { it.type == type }
        }
    }

    inner class SeparatorHolder(view: View) : SizeFactorViewHolder(view)

    /**
     * Positions 1 and 3 both use the title layout. Any position from 8 up throws, so this table
     * must match `getItemCount`.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> Type.PHOTO.type
        1 -> Type.TITLE.type
        2 -> Type.USER_INFO.type
        3 -> Type.TITLE.type
        4 -> Type.ACCOUNT.type
        5 -> Type.SEPARATOR.type
        6 -> Type.SETTINGS.type
        7 -> Type.FOOTER.type
        else -> throw Exception("not found type")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view type without a matching `Type` code fails fast here instead of inflating an
        // arbitrary layout.
        val type = Type.get(viewType)
            ?: throw Exception("not found type")
        val layoutResId = when (type) {
            Type.PHOTO -> R.layout.view_profile_photo
            Type.TITLE -> R.layout.view_profile_title
            Type.USER_INFO -> R.layout.view_profile_user_info
            Type.ACCOUNT -> R.layout.view_profile_account
            Type.SETTINGS -> R.layout.view_profile_settings
            Type.SEPARATOR -> R.layout.view_profile_separator
            Type.FOOTER -> R.layout.view_profile_footer
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return when (type) {
            Type.PHOTO -> PhotoViewHolder(view, activity.supportFragmentManager, repository, dialog)
            Type.TITLE -> TitleViewHolder(view)
            Type.USER_INFO -> UserInfoViewHolder(view, weightViewModel)
            Type.ACCOUNT -> AccountViewHolder(view)
            Type.SETTINGS -> SettingsViewHolder(view)
            Type.SEPARATOR -> SeparatorHolder(view)
            Type.FOOTER -> FooterViewHolder(view)
        }
    }

    /**
     * Holders not handled here set themselves up in their constructors. The title holder receives
     * the position so that rows 1 and 3 can show different titles.
     */
    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        (h as? PhotoViewHolder)?.bindEditor()
        (h as? UserInfoViewHolder)?.let {
            it.bind(activity, repository, weightRepository)
            // The callback is replaced on every bind, so keyboard events go to whichever user-info
            // holder was bound last.
            onSetVisibilityKeyboard = it.onSetVisibilityKeyboard
        }
        (h as? TitleViewHolder)?.bindTitle(position)
    }

    fun onSetVisibilityKeyboard(isVisible: Boolean) {
        onSetVisibilityKeyboard?.invoke(isVisible)
    }

    /**
     * Must stay at 8 to match the positions handled in `getItemViewType`.
     */
    override fun getItemCount() = 8
}
