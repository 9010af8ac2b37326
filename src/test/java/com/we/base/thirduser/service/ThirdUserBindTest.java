/*
 * Integration tests that start the whole Application and exercise the third-party user bind
 * service. Each bind helper call adds one bind row with ids built from nanoTime. Each test then
 * reads that row back by the third-side id, by the platform user id, or through a query by area
 * code. For the area query, the test first creates a school and links the user to it and to two
 * terms with the relation service.
 */
package com.we.base.thirduser.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.area.dao.AreaDao;
import com.we.base.area.service.AreaFixture;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.organization.param.OrganizationAddParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.base.thirduser.dto.ThirdUserBindDto;
import com.we.base.thirduser.dto.ThirdUserInfoDto;
import com.we.base.thirduser.param.ThirdUserBindAddParam;
import com.we.base.thirduser.param.ThirdUserBindSearchParam;
import com.we.base.user.dto.UserDto;
import com.we.base.user.service.IUserBaseService;
import com.we.basedata.composite.Application;
import com.we.core.db.idgen.IIdGen;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ThirdUserBindTest {

    @Autowired
    private IThirdUserBindBaseService service;
    @Autowired
    private IOrganizationBaseService organizationBaseService;
    @Autowired
    private IUserBaseService userBaseService;
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;
    @Autowired
    private AreaDao areaDao;
    @Autowired
    private IIdGen idGen;

    /**
     * Binds a fresh platform user id, so earlier rows are unlikely to hold the same value.
     */
    private ThirdUserBindDto bind() {
        return bind(System.nanoTime());
    }

    /**
     * Builds one bind with state 1 and returns what addOne gives back, which the tests use as
     * expected values. The third user id and the app id each call nanoTime separately, so they
     * differ from zhlUserId and from each other.
     */
    private ThirdUserBindDto bind(long zhlUserId) {
        ThirdUserBindAddParam add = new ThirdUserBindAddParam();
        add.setZhlUserId(zhlUserId);
        add.setThirdUserId("tu" + System.nanoTime());
        add.setThirdUserName("name");
        add.setState(1);
        add.setThirdAppId(System.nanoTime());
        return service.addOne(add);
    }

    @Test
    void bindIsFoundBothWays() {
        ThirdUserBindDto made = bind();
        // Searches by the third user id together with its app id; get(0) fails the test if nothing
        // matches.
        ThirdUserBindSearchParam byThird = new ThirdUserBindSearchParam(made.getThirdUserId());
        byThird.setThirdAppId(made.getThirdAppId());
        assertEquals(made.getZhlUserId(), service.listByParam(byThird).get(0).getZhlUserId());
        // A search param with only zhlUserId set must find the same row from the platform side.
        ThirdUserBindSearchParam byZhl = new ThirdUserBindSearchParam();
        byZhl.setZhlUserId(made.getZhlUserId());
        assertEquals(made.getThirdUserId(), service.listByParam(byZhl).get(0).getThirdUserId());
        assertEquals(made.getId(), service.getThirdUserInfo(made.getThirdUserId()).getId());
    }

    @Test
    void stateChangesAndBindIsDeletedByPlatformUser() {
        ThirdUserBindDto made = bind();
        ThirdUserBindSearchParam byZhl = new ThirdUserBindSearchParam();
        byZhl.setZhlUserId(made.getZhlUserId());
        // updateUserState reports one changed row for the single bind, and the next read sees
        // state 2.
        assertEquals(1, service.updateUserState(made.getZhlUserId(), 2));
        assertEquals(2, service.listByParam(byZhl).get(0).getState());
        // Deletion is keyed by the platform user id and also reports one row; the same search then
        // comes back empty.
        assertEquals(1, service.deleteByZhlId(made.getZhlUserId()));
        assertTrue(service.listByParam(byZhl).isEmpty());
    }

    /** 区域内学校的第三方用户: 登录名和学号取自用户表, 两个学段的用户也只一行 */
    @Test
    void thirdUsersOfAnAreaWithLoginNameAndStudentNumber() {
        // The fixture supplies an area prefix, and appending 0101 gives the code that is stored on
        // the school and later passed to the query.
        String areaCode = AreaFixture.provinceCityDistrict(areaDao, idGen) + "0101";
        OrganizationAddParam school = new OrganizationAddParam();
        school.setName("学校" + System.nanoTime());
        school.setAreaCode(areaCode);
        long schoolId = organizationBaseService.addOne(school).getId();
        // The remainder keeps at most nine digits, e.g. 123456789012 % 1_000_000_000 = 456789012,
        // so it parses back into the Long student mark compared below.
        String studentNumber = String.valueOf(System.nanoTime() % 1_000_000_000L);
        // Creates the account whose name and number the query result must echo; bind(user.getId())
        // then ties a third-side record to it.
        UserDto user = userBaseService.add("tp" + System.nanoTime(), studentNumber);
        bind(user.getId());
        int userType = RelationTypeEnum.USER.intKey();
        // One link to the school, then two term links with ids 1 and 2 for the same user.
        relationUnilateralBaseService.add(new RelationAdd(user.getId(), userType, schoolId, RelationTypeEnum.ORGANIZATION.intKey(), 0, ProductTypeEnum.USER_ORGANIZATION.intKey(), 0));
        relationUnilateralBaseService.add(new RelationAdd(user.getId(), userType, 1, RelationTypeEnum.TERM.intKey(), 0, ProductTypeEnum.USER_TERM.intKey(), 0));
        relationUnilateralBaseService.add(new RelationAdd(user.getId(), userType, 2, RelationTypeEnum.TERM.intKey(), 0, ProductTypeEnum.USER_TERM.intKey(), 0));

        // The same area code goes in as both arguments.
        List<ThirdUserInfoDto> found = service.queryThirdUserInfoByAreaCode(areaCode, areaCode);
        assertEquals(1, found.size());
        // Compares login name and student mark as one list, so a mismatch shows both values.
        assertEquals(List.of(user.getName(), Long.parseLong(studentNumber)), List.of(found.get(0).getLoginName(), found.get(0).getStudentMark()));
    }
}
