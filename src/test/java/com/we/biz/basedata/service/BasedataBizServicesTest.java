/*
 * Checks the composite business services for places, classes and schools against rows the test
 * builds itself. The area fixture stores a province, city and district and returns the province
 * code; the city and district codes are formed by appending "01" and "0101". Schools, classes and
 * user-class relations are then added through base services and read back as enriched DTOs
 * carrying names, counts and place fields. Lookups that match nothing are expected to give null,
 * while an empty code or keyword gives a ParamException with a fixed message.
 */
package com.we.biz.basedata.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.we.base.area.dao.AreaDao;
import com.we.base.area.service.AreaFixture;
import com.we.base.classes.param.ClassAddParam;
import com.we.base.classes.param.ClassContentOrganizationIdParam;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.common.enums.ClassTypeEnum;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.organization.param.OrganizationAddParam;
import com.we.base.organization.param.OrganizationListKeywordParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.base.user.param.UserAddParam;
import com.we.base.user.service.IUserBaseService;
import com.we.basedata.composite.Application;
import com.we.biz.basedata.dto.ClassDetailBizDto;
import com.we.biz.user.dto.PlaceInfoDto;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.page.Page;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BasedataBizServicesTest {

    @Autowired
    private IAreaBizService areaBizService;
    @Autowired
    private IClassBizService classBizService;
    @Autowired
    private IOrganizationBizService organizationBizService;
    @Autowired
    private IOrganizationBaseService organizationBaseService;
    @Autowired
    private IClassBaseService classBaseService;
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;
    @Autowired
    private IUserBaseService userBaseService;
    @Autowired
    private AreaDao areaDao;
    @Autowired
    private IIdGen idGen;

    /**
     * Adds a school in the given area with school type 1 and returns its id; the school detail
     * test expects that type back.
     */
    private long school(String name, String areaCode) {
        OrganizationAddParam school = new OrganizationAddParam();
        school.setName(name);
        school.setAreaCode(areaCode);
        school.setSchoolType(1);
        return organizationBaseService.addOne(school).getId();
    }

    /**
     * The class code is name + "C", which the code lookups rely on, and grades "2020" fix the
     * expected year class. The product type picks the class kind, and only an elective class names
     * its creator.
     */
    private long classOf(long schoolId, String name, int productType, long createrId) {
        ClassAddParam param = new ClassAddParam();
        param.setName(name);
        param.setCode(name + "C");
        param.setOrganizationId(schoolId);
        param.setTermId(1);
        param.setGrades("2020");
        param.setProductType(productType);
        param.setCreaterId(createrId);
        return classBaseService.addOne(param).getId();
    }

    /**
     * Records the user as the subject and the class as the object under the USER_CLASS product
     * type, with the role key. The class detail counts teachers and students from these rows.
     */
    private void join(long userId, long classId, RoleTypeEnum role) {
        relationUnilateralBaseService.add(new RelationAdd(userId, RelationTypeEnum.USER.intKey(), classId, RelationTypeEnum.CLASS.intKey(),
                0, ProductTypeEnum.USER_CLASS.intKey(), 0, "", "", 0L, role.intKey(), null, 0L, 1L));
    }

    @Test
    void placeOfDistrictAndOfCity() {
        String province = AreaFixture.provinceCityDistrict(areaDao, idGen);

        // A district code yields the whole chain. The expected names show each area stored as "区域"
        // followed by its code.
        PlaceInfoDto district = areaBizService.getPlaceInfo(province + "0101");
        assertEquals(List.of(province, "区域" + province, province + "01", "区域" + province + "01", province + "0101", "区域" + province + "0101"),
                List.of(district.getProvinceCode(), district.getProvinceName(), district.getCityCode(), district.getCityName(),
                        district.getAreaCode(), district.getAreaName()));
        // A city code stops one level higher: city and province are filled, but the area code
        // stays null.
        PlaceInfoDto city = areaBizService.getPlaceInfo(province + "01");
        assertEquals(province + "01", city.getCityCode());
        assertEquals(province, city.getProvinceCode());
        assertNull(city.getAreaCode());
    }

    /** 没有区域编码: null; 编码不存在: 空的地点 */
    @Test
    void placeOfNoCodeIsNullAndOfUnknownCodeEmpty() {
        assertNull(areaBizService.getPlaceInfo(""));
        // Appending nanoTime to "99" gives a code the area fixture never creates.
        assertEquals(new PlaceInfoDto(), areaBizService.getPlaceInfo("99" + System.nanoTime()));
    }

    @Test
    void classDetailWithCountsAndListsByCodeOrName() {
        String district = AreaFixture.provinceCityDistrict(areaDao, idGen) + "0101";
        String name = "班" + System.nanoTime();
        long schoolId = school("学校" + name, district);
        long classId = classOf(schoolId, name, 0, 0);
        // Negative nanoTime values are user ids with no user record behind them. The expected
        // counts of one teacher and two students show that the relation rows alone are counted.
        join(-System.nanoTime(), classId, RoleTypeEnum.TEACHER);
        join(-System.nanoTime(), classId, RoleTypeEnum.STUDENT);
        join(-System.nanoTime(), classId, RoleTypeEnum.STUDENT);

        ClassDetailBizDto detail = classBizService.detail(classId);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based and SEPTEMBER is 8, so from September on the school year is
        // the current year, and before that it is the previous year. With grades "2020", a school
        // year of 2020 gives 2020 - 2019 = 1, so a class's first year counts as 1.
        int schoolYear = now.get(Calendar.YEAR) - (now.get(Calendar.MONTH) >= Calendar.SEPTEMBER ? 0 : 1);
        assertEquals(List.of(name, "学校" + name, district, schoolYear - 2019, 1, 2),
                List.of(detail.getName(), detail.getOrganizationName(), detail.getAreaCode(), detail.getYearClass(),
                        detail.getTeacherCount(), detail.getStudentCount()));

        Page byCode = (Page) classBizService.listByCode(name + "C", new Page<>(1, 10));
        assertEquals(List.of(detail), byCode.getList());
        // Dropping the leading character leaves only the nanoTime digits, so this checks a partial
        // match on the name.
        Page byName = (Page) classBizService.listByCodeOrName(name.substring(1), new Page<>(1, 10));
        assertEquals(List.of(detail), byName.getList());
        assertEquals(detail, classBizService.findByCode(name + "C"));
        ClassContentOrganizationIdParam param = new ClassContentOrganizationIdParam();
        param.setOrganizationId(schoolId);
        assertEquals(List.of(detail), ((Page) classBizService.list(param, new Page<>(1, 10))).getList());
    }

    /** 选修班才有创建人姓名 */
    @Test
    void electiveClassNamesItsCreater() {
        String name = "班" + System.nanoTime();
        long userId = userBaseService.add(new UserAddParam("用户" + name, null, null)).getId();
        long schoolId = school("学校" + name, AreaFixture.provinceCityDistrict(areaDao, idGen) + "0101");

        // Both classes share the same creator; only the product type differs, ELECTIVE_CLASS
        // against 0.
        assertEquals("用户" + name, classBizService.detail(classOf(schoolId, name, ClassTypeEnum.ELECTIVE_CLASS.intKey(), userId)).getCreaterName());
        assertNull(classBizService.detail(classOf(schoolId, name + "普通", 0, userId)).getCreaterName());
    }

    @Test
    void missingClassAndEmptyCode() {
        // An id and a code built from nanoTime match no class and give null, while an empty code
        // is refused with a ParamException.
        assertNull(classBizService.detail(-System.nanoTime()));
        assertNull(classBizService.findByCode("无" + System.nanoTime()));
        assertEquals("code不能为空", assertThrows(ParamException.class, () -> classBizService.findByCode("")).getMessage());
    }

    @Test
    void schoolDetailSchoolsOfAreaAndSearch() {
        String province = AreaFixture.provinceCityDistrict(areaDao, idGen);
        String name = "学校" + System.nanoTime();
        long schoolId = school(name, province + "0101");

        SchoolInfoDto detail = organizationBizService.detail(schoolId);
        // The detail joins the school row with its place: the province code and city name come
        // from the area chain above its district code.
        assertEquals(List.of(schoolId, name, 1, province, "区域" + province + "01", province + "0101"),
                List.of(detail.getId(), detail.getName(), detail.getSchoolType(), detail.getProvinceCode(), detail.getCityName(), detail.getAreaCode()));
        assertEquals(List.of(detail), organizationBizService.list4SchoolByAreaCode(province + "0101"));
        OrganizationListKeywordParam keyword = new OrganizationListKeywordParam();
        // Cutting the two-character prefix leaves the digits. They also appear in the names of the
        // seven schools added later, so the later search matches all eight.
        keyword.setKeyword(name.substring(2));
        Page<SchoolInfoDto> page = organizationBizService.list4Search(keyword, new Page<>(1, 10));
        assertEquals(1, page.getTotal());
        assertEquals(List.of(detail), page.getList());

        // 几所学校: 仍按基础服务给的顺序
        List<Long> ids = new ArrayList<>(List.of(schoolId));
        // Seven more schools go in the same district. With the first, that makes eight ids, under
        // the page size of 10, so one page holds them all.
        for (int i = 0; i < 7; i++) {
            ids.add(school(name + i, province + "0101"));
        }
        // Both the area listing and the keyword search must return the ids in the order the
        // schools were added.
        assertEquals(ids, organizationBizService.list4SchoolByAreaCode(province + "0101").stream().map(SchoolInfoDto::getId).collect(Collectors.toList()));
        assertEquals(ids, organizationBizService.list4Search(keyword, new Page<>(1, 10)).getList().stream().map(SchoolInfoDto::getId).collect(Collectors.toList()));
    }

    /** 学校不存在: null; 关键字为空: 报错 */
    @Test
    void missingSchoolAndEmptyKeyword() {
        assertNull(organizationBizService.detail(-System.nanoTime()));
        assertEquals("关键字不可为空", assertThrows(ParamException.class,
                () -> organizationBizService.list4Search(new OrganizationListKeywordParam(), new Page<>(1, 10))).getMessage());
    }
}
