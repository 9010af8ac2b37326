/*
 * Checks the mapping between a local class id and a third-party class id through
 * IThirdClassContrastBaseService and IThirdClassDubboService. contrast() stores a mapping under
 * app 1 with nanoTime-based ids. The lookups go both ways, from the local id to the third-party id
 * and back. The area test builds an area chain with AreaFixture, adds a school and a class in that
 * area, maps the class, and then queries mappings by area code. The last test expects the Dubbo
 * lookups to throw "参数缺失" when only the third app id is set.
 */
package com.we.base.thirdclass.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.we.base.area.dao.AreaDao;
import com.we.base.area.service.AreaFixture;
import com.we.base.classes.param.ClassAddParam;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.organization.param.OrganizationAddParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.thirdclass.dto.ThirdClassContrastDto;
import com.we.base.thirdclass.dto.ThirdClassInfoDto;
import com.we.base.thirdclass.param.ThirdClassContrastAddParam;
import com.we.base.thirdclass.param.ThirdClassQueryParam;
import com.we.basedata.composite.Application;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.db.idgen.IIdGen;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ThirdClassContrastTest {

    @Autowired
    private IThirdClassContrastBaseService baseService;

    @Autowired
    private IThirdClassDubboService dubboService;

    @Autowired
    private IOrganizationBaseService organizationBaseService;

    @Autowired
    private IClassBaseService classBaseService;

    @Autowired
    private AreaDao areaDao;

    @Autowired
    private IIdGen idGen;

    private ThirdClassContrastDto contrast(long zhlClassId) {
        ThirdClassContrastAddParam add = new ThirdClassContrastAddParam();
        add.setZhlClassId(zhlClassId);
        add.setThirdClassId("tc" + System.nanoTime());
        add.setThirdAppId(System.nanoTime());
        add.setAppId(1L);
        return baseService.addOne(add);
    }

    @Test
    void baseServiceFindsContrastBothWays() {
        // The local class id here is just a number. The base lookups do not need a stored class.
        ThirdClassContrastDto made = contrast(System.nanoTime());
        ThirdClassQueryParam byZhl = new ThirdClassQueryParam();
        byZhl.setZhlClassId(made.getZhlClassId());
        byZhl.setThirdAppId(made.getThirdAppId());
        // Looking up by local class id and third app id gives the third-party id. The next lookup
        // goes in reverse.
        assertEquals(made.getThirdClassId(), baseService.getByZhlCondition(byZhl).getThirdClassId());
        ThirdClassQueryParam byThird = new ThirdClassQueryParam();
        byThird.setThirdClassId(made.getThirdClassId());
        byThird.setThirdAppId(made.getThirdAppId());
        assertEquals(made.getZhlClassId(), baseService.getByThirdCondition(byThird).getZhlClassId());
    }

    @Test
    void dubboServiceFindsContrastBothWays() {
        ThirdClassContrastDto made = contrast(System.nanoTime());
        // These overloads take the third app id first, then the key being looked up.
        assertEquals(made.getId(), dubboService.getByZhlCondition(made.getThirdAppId(), made.getZhlClassId()).getId());
        assertEquals(made.getId(), dubboService.getByThirdCondition(made.getThirdAppId(), made.getThirdClassId()).getId());
    }

    @Test
    void classesOfAnAreaAreFoundByAreaCodePrefix() {
        // The code returned by the fixture plus "01" serves as the city code. The school sits at
        // that code plus another "01".
        String city = AreaFixture.provinceCityDistrict(areaDao, idGen) + "01";
        OrganizationAddParam school = new OrganizationAddParam();
        school.setName("学校" + city);
        school.setAreaCode(city + "01");
        long schoolId = organizationBaseService.addOne(school).getId();
        ClassAddParam classAdd = new ClassAddParam();
        classAdd.setName("班级" + city);
        classAdd.setOrganizationId(schoolId);
        ThirdClassContrastDto made = contrast(classBaseService.addOne(classAdd).getId());
        // The query passes the school's area code and then the city code. Exactly one row is
        // expected, carrying the mapped third-party class id and the id of the class's school.
        List<ThirdClassInfoDto> found = dubboService.queryThirdClassInfoByAreaCode(city + "01", city);
        assertEquals(1, found.size());
        assertEquals(made.getThirdClassId(), found.get(0).getThirdClassId());
        assertEquals(schoolId, found.get(0).getZhlSchoolId());
    }

    @Test
    void dubboLookupsWithoutTheirKeyAreRefused() {
        ThirdClassQueryParam param = new ThirdClassQueryParam();
        param.setThirdAppId(1L);
        // The parameter-object overloads throw a ParamException with exactly this message.
        assertEquals("参数缺失", assertThrows(ParamException.class, () -> dubboService.getByZhlCondition(param)).getMessage());
        assertEquals("参数缺失", assertThrows(ParamException.class, () -> dubboService.getByThirdCondition(param)).getMessage());
    }
}
