/*
 * Holds the observable list of all Base rows for the UI and fetches it once from the shared
 * database at construction. Observers therefore reuse one LiveData for the life of the view model.
 */
package com.example.shanfeng.database;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class BaseViewModel extends AndroidViewModel {

    private LiveData<List<Base>> list;

    private BaseDao baseDao;

    public LiveData<List<Base>> getList() {
        return list;
    }

    public BaseViewModel(@NonNull Application application) {
        super(application);
        baseDao = BaseDatabase.getInstance(application).getBaseDao();
        list = baseDao.getAllBases();
    }
}
