package com.b.w.mobile.ui.qa.db;

import dao.QADao;
import app.qa.QADao_Impl;

import config.StringDecoder;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QADatabase_Impl extends QADatabase {

    public volatile QADao _qADao;

    /**
     * 取数据管家
     * @return  数据管家智能体
     */
    @Override
    public QADao getQaDao() {
        if (_qADao != null) {
            return _qADao;

        } else {
            synchronized(this) {
                if(_qADao == null) {
                    _qADao = new QADao_Impl(this);
                }

                return _qADao;
            }
        }
    }

    /**
     * 清空所有表
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

        try {
            super.beginTransaction();
            _db.execSQL(StringDecoder.decode("",""));
            super.setTransactionSuccessful();

        } finally {
            super.endTransaction();
            _db.query(StringDecoder.decode("","")).close();
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecoder.decode("",""));
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);

        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,StringDecoder.decode("",
                ""));
    }

    /**
     * 创建openHelper
     * @param configuration 配置
     * @return              SQliteOpenHelper
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration,
                new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        _db.execSQL(StringDecoder.decode("",""));
                        _db.execSQL(StringDecoder.decode("",""));
                        _db.execSQL(StringDecoder.decode("",""));

                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        _db.execSQL(StringDecoder.decode("",""));
                        if (QADatabase_Impl.this.mCallbacks != null) {
                            final int _size = QADatabase_Impl.this.mCallbacks.size();
                            for (int _index = 0; _index < _size; _index++) {
                                QADatabase_Impl.this.mCallbacks.get(_index).onDestructiveMigration(_db);
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase _db) {
                        if (QADatabase_Impl.this.mCallbacks != null) {
                            final int _size = QADatabase_Impl.this.mCallbacks.size();
                            for (int _index = 0; _index < _size; _index++) {
                                QADatabase_Impl.this.mCallbacks.get(_index).onCreate(_db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        QADatabase_Impl.this.mDatabase = _db;
                        QADatabase_Impl.this.internalInitInvalidationTracker(_db);

                        if (QADatabase_Impl.this.mCallbacks != null) {
                            final int _size = QADatabase_Impl.this.mCallbacks.size();
                            for (int _index = 0; _index < _size; _index++) {
                                QADatabase_Impl.this.mCallbacks.get(_index).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase _db) {
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    /**
                     * 数据库结构校验
                     * @param _db   数据库
                     * @return      校验结果 false：不匹配；true:匹配
                     */
                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {

                        final HashMap<String, TableInfo.Column> _columnsQAEntity = new HashMap<>(4);
                        _columnsQAEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), true, 1,null,1));
                        _columnsQAEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), true, 0,null,1));
                        _columnsQAEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), true, 0,null,1));
                        _columnsQAEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), true, 0,null,1));

                        final HashSet<TableInfo.ForeignKey> _foreignKeysQAEntity = new HashSet<>(0);
                        final HashSet<TableInfo.Index> _indicesQAEntity = new HashSet<>(0);
                        final TableInfo _infoQAEntity = new TableInfo(StringDecoder.decode("",""), _columnsQAEntity, _foreignKeysQAEntity, _indicesQAEntity);
                        final TableInfo _existingQAEntity = TableInfo.read(_db, StringDecoder.decode("",""));

                        if (!_infoQAEntity.equals(_existingQAEntity)) {
                            return new RoomOpenHelper.ValidationResult(false,
                                    StringDecoder.decode("","") + _infoQAEntity +
                                            StringDecoder.decode("","") + _existingQAEntity);
                        }

                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, StringDecoder.decode("",
                ""),
                StringDecoder.decode("",
                        ""));

        final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openHelper).build();

        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * 获取自动升级
     * @param autoMigrationSpecsMap AutoMigrationSpec
     * @return                      迁移集合
     */
    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    /**
     * 要求自动迁移规范
     * @return  自动迁移规范集合
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * 为类型转换器获取必需的方法
     * @return  以[Dao接口,类型转换器集合]组成的键值集合
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(QADao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
