/*
 * Returns the ViewModelStore of the lazily supplied owner, resolving that owner on the first
 * invoke.
 */
package net.quavorix.timeboat.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer (private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
