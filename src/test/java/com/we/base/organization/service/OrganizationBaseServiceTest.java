/*
 * Tests the organization service for schools: create, update, list by area code, keyword and
 * product type, and delete. It also listens on the "base_user_topic" Redis channel to check that
 * adds, batch updates and batch deletes each publish a message. AreaFixture seeds area rows
 * through AreaDao and the id generator and returns a code; the tests append "0101" to it to build
 * the school's area code.
 */
package com.we.base.organization.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.we.base.area.dao.AreaDao;
import com.we.base.area.service.AreaFixture;
import com.we.base.message.service.RedisChannelProbe;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.param.OrganizationAddParam;
import com.we.base.organization.param.OrganizationListAreaCodeParam;
import com.we.base.organization.param.OrganizationListKeywordParam;
import com.we.base.organization.param.OrganizationListProductTypeParam;
import com.we.base.organization.param.OrganizationUpdateParam;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.page.Page;
import com.we.basedata.composite.Application;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.connection.RedisConnectionFactory;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class OrganizationBaseServiceTest {

    @Autowired
    private IOrganizationBaseService organizationBaseService;

    @Autowired
    private AreaDao areaDao;

    @Autowired
    private IIdGen idGen;

    @Autowired
    private RedisConnectionFactory redisConnectionFactory;

    /**
     * The name and product type are both derived from nanoTime so that lookups by them find only
     * this school. For example, a nanoTime of 123456789 gives 123456789 % 1000000 = 456789, plus
     * 1000, which is product type 457789; the range is 1000 to 1000999.
     */
    private OrganizationAddParam school(String areaCode) {
        OrganizationAddParam param = new OrganizationAddParam();
        param.setName("学校" + System.nanoTime());
        param.setAreaCode(areaCode);
        param.setProductType((int) (System.nanoTime() % 1000000) + 1000);
        return param;
    }

    @Test
    void addUpdateListAndDeleteSchool() {
        // The fixture's code plus "0101" is the area code the school is stored under and later
        // listed by.
        String district = AreaFixture.provinceCityDistrict(areaDao, idGen) + "0101";
        OrganizationAddParam param = school(district);
        OrganizationDto added = organizationBaseService.addOne(param);
        assertEquals(param.getName(), organizationBaseService.get(added.getId()).getName());

        // The update repeats the same area code and product type, so the later lookups by area and
        // by product type still match the renamed school.
        OrganizationUpdateParam update = new OrganizationUpdateParam();
        update.setId(added.getId());
        update.setName(param.getName() + "改");
        update.setAreaCode(district);
        update.setProductType(param.getProductType());
        assertEquals(1, organizationBaseService.updateOne(update));

        List<OrganizationDto> byArea = organizationBaseService.listByAreaCode(new OrganizationListAreaCodeParam(district));
        assertEquals(update.getName(), byArea.get(0).getName());
        OrganizationListKeywordParam keyword = new OrganizationListKeywordParam();
        keyword.setKeyword(update.getName());
        // A default Page is passed; the keyword is the full new name, so the added school is
        // expected as the first hit.
        assertEquals(added.getId(), organizationBaseService.list4Search(keyword, new Page()).getList().get(0).getId());
        OrganizationListProductTypeParam productType = new OrganizationListProductTypeParam();
        productType.setProductType(param.getProductType());
        // list with a product-type filter returns a plain list, and this school is expected first.
        assertEquals(added.getId(), organizationBaseService.list(productType, new Page()).get(0).getId());

        // delete reports one row and a later get returns null.
        assertEquals(1, organizationBaseService.delete(added.getId()));
        assertNull(organizationBaseService.get(added.getId()));
    }

    @Test
    void newSchoolMessageIsOnItsChannel() throws Exception {
        String province = AreaFixture.provinceCityDistrict(areaDao, idGen);
        // The probe subscribes before the school is added, because Redis pub/sub does not keep
        // messages for late subscribers; try-with-resources closes the subscription even when an
        // assertion fails.
        try (RedisChannelProbe probe = new RedisChannelProbe(redisConnectionFactory, "base_user_topic")) {
            OrganizationDto added = organizationBaseService.addOne(school(province + "0101"));
            // await looks for a message that contains both fragments, the quoted event name and
            // the school's id; the test treats null as no such message.
            String message = probe.await("\"add_school\"", "\"id\":" + added.getId());
            assertNotNull(message);
            // The message carries the province code, which is the fixture's code without the
            // appended "0101".
            assertEquals(true, message.contains("\"provinceAreaCode\":\"" + province + "\""));

            // 一次更新几所学校: 每所都有更新消息
            OrganizationDto other = organizationBaseService.addOne(school(province + "0101"));
            OrganizationUpdateParam rename = new OrganizationUpdateParam();
            rename.setId(other.getId());
            rename.setName(other.getName() + "改");
            // The batch update carries only an id and a new name and is expected to report one row
            // and publish one update message for that school.
            assertEquals(1, organizationBaseService.updateBatch(List.of(rename)));
            assertNotNull(probe.await("\"update_school\"", "\"id\":" + other.getId()));

            // 一次删除几所学校: 每所都有删除消息
            assertEquals(2, organizationBaseService.delete(List.of(added.getId(), other.getId())));
            assertNotNull(probe.await("\"delete_school\"", "\"id\":" + added.getId()));
            assertNotNull(probe.await("\"delete_school\"", "\"id\":" + other.getId()));
        }
    }

    @Test
    void searchWithoutKeywordIsRefused() {
        // A keyword param with nothing set is refused with the message meaning "keyword must not
        // be empty".
        ParamException e = assertThrows(ParamException.class,
                () -> organizationBaseService.list4Search(new OrganizationListKeywordParam(), new Page()));
        assertEquals("关键字不可为空", e.getMessage());
    }
}
