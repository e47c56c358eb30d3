/*
 * Casts the producer's result to ViewModelStoreOwner; any other result, including null, makes
 * invoke throw.
 */
package net.quavorix.timeboat.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer (private val ownerProducer: () -> Any?): Function0<ViewModelStoreOwner>{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
