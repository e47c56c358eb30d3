package com.wellevo.library.common.imodel;

import android.content.Context;

/**
 * Life cycle shared by the module's models.
 */
public interface IPublicModel {
    void initModel(Context context);

    void startModel();

    void stopModel();

    void pauseModel();

    void resumeModel();

    void releaseModel();
}
