/*
 * Inserts area rows straight through the DAO rather than the service, so service tests can read a
 * known three-level hierarchy.
 */
package com.we.base.area.service;

import com.we.base.area.dao.AreaDao;
import com.we.base.area.entity.AreaEntity;
import com.we.core.db.idgen.IIdGen;

/**
 * 测试用: 建一组 省-市-区县, 返回省代码 (市 = 省 + "01", 区县 = 市 + "01")
 */
public class AreaFixture {

    public static String provinceCityDistrict(AreaDao areaDao, IIdGen idGen) {
        // System.nanoTime() gives a numeric code unlikely to clash with earlier runs, since this
        // fixture never removes its rows.
        String province = String.valueOf(System.nanoTime());
        add(areaDao, idGen, province, null, "0");
        add(areaDao, idGen, province + "01", province, "1");
        add(areaDao, idGen, province + "0101", province + "01", "2");
        return province;
    }

    /**
     * Each row gets a fresh id from the id generator; the province passes null as its parent code.
     */
    private static void add(AreaDao areaDao, IIdGen idGen, String code, String parentCode, String level) {
        AreaEntity area = new AreaEntity();
        area.setId(idGen.getId());
        area.setCode(code);
        area.setName("区域" + code);
        area.setParentCode(parentCode);
        area.setLevel(level);
        areaDao.insert(area);
    }
}
