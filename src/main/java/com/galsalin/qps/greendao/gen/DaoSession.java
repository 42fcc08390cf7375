/*
 * Builds the DAOs that belong to one session from the configs the DaoMaster registered. Each
 * config is cloned so its identity scope belongs to this session alone; a DAO is then made on that
 * copy and registered against its entity class. That lets the session's generic entity methods
 * find it, and the getters return those same DAO instances for the life of the session.
 */
package com.galsalin.qps.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.galsalin.qps.greendao.entity.AreaString;
import com.galsalin.qps.greendao.entity.IllegalInfo;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig areaStringDaoConfig;
    private final DaoConfig illegalInfoDaoConfig;

    private final AreaStringDao areaStringDao;
    private final IllegalInfoDao illegalInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's shared config untouched; initIdentityScope then gives this
        // copy its own cache of the requested type.
        areaStringDaoConfig = daoConfigMap.get(AreaStringDao.class).clone();
        areaStringDaoConfig.initIdentityScope(type);

        illegalInfoDaoConfig = daoConfigMap.get(IllegalInfoDao.class).clone();
        illegalInfoDaoConfig.initIdentityScope(type);

        areaStringDao = new AreaStringDao(areaStringDaoConfig, this);
        illegalInfoDao = new IllegalInfoDao(illegalInfoDaoConfig, this);

        // Maps each entity class to its DAO so generic session calls can route an AreaString or an
        // IllegalInfo to the right table.
        registerDao(AreaString.class, areaStringDao);
        registerDao(IllegalInfo.class, illegalInfoDao);
    }

    public AreaStringDao getAreaStringDao() {
        return areaStringDao;
    }

    public IllegalInfoDao getIllegalInfoDao() {
        return illegalInfoDao;
    }

}
