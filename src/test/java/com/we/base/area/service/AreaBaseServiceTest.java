/*
 * Integration tests for area lookups, run against a three-level province, city and district chain
 * that AreaFixture inserts under a fresh code. The first test reads that chain back by code, by
 * parent, by code prefix and by name. The second checks that an unknown code gives null and an
 * unknown name gives an empty list.
 */
package com.we.base.area.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.area.dao.AreaDao;
import com.we.base.area.dto.AreaDto;
import com.we.base.area.param.AreaSearchParam;
import com.we.core.db.idgen.IIdGen;
import com.we.basedata.composite.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AreaBaseServiceTest {

    @Autowired
    private IAreaBaseService areaBaseService;

    @Autowired
    private AreaDao areaDao;

    @Autowired
    private IIdGen idGen;

    @Test
    void areaByCodeChildrenAndSearch() {
        // The fixture returns only the province code; the city and district codes follow from it
        // by appending "01" each time.
        String province = AreaFixture.provinceCityDistrict(areaDao, idGen);
        String city = province + "01";

        AreaDto district = areaBaseService.get(city + "01");
        assertEquals(city, district.getParentCode());
        // Level is held as a string, and the fixture inserted the district with "2".
        assertEquals("2", district.getLevel());
        assertEquals(city, areaBaseService.list4City(province).get(0).getCode());
        assertEquals(city + "01", areaBaseService.list4District(city).get(0).getCode());
        // Three rows start with the province code, namely the province, city and district, so a
        // like-search on it finds all three.
        assertEquals(3, areaBaseService.findByLikeCode(province).size());
        assertTrue(areaBaseService.list4Province().stream().anyMatch(p -> p.getCode().equals(province)));

        AreaSearchParam search = new AreaSearchParam();
        // The fixture names each area "区域" followed by its code, so this is the city's name.
        search.setName("区域" + city);
        assertEquals(city, areaBaseService.listSimpleCity(search).get(0).getCode());
    }

    @Test
    void unknownCodeGivesNothing() {
        // nanoTime suffixes keep the code and name from matching any row inserted by the fixture.
        assertNull(areaBaseService.get("none" + System.nanoTime()));
        AreaSearchParam search = new AreaSearchParam();
        search.setName("none" + System.nanoTime());
        assertTrue(areaBaseService.listSimpleCity(search).isEmpty());
    }
}
