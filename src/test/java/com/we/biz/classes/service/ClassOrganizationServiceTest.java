/*
 * Checks the service that links a class to its school. The first test builds a real school in a
 * district from the area fixture and a class in it. It then links them, lists the link from the
 * class (direction 1) and from the school (direction 2), and deletes it. The second test uses
 * negative ids to show that a batch delete keyed on one school removes only that school's links.
 */
package com.we.biz.classes.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.area.dao.AreaDao;
import com.we.base.area.service.AreaFixture;
import com.we.base.classes.dto.ClassOrganizationDto;
import com.we.base.classes.param.ClassAddParam;
import com.we.base.classes.param.ClassOrganizationParam;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.classes.service.IClassOrganizationService;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.organization.param.OrganizationAddParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.basedata.composite.Application;
import com.we.core.db.idgen.IIdGen;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ClassOrganizationServiceTest {

    /**
     * These are the relation types of the two ends and the product type of the class-school link,
     * passed to each ObjectIdParam below.
     */
    private static final int CLASS = RelationTypeEnum.CLASS.intKey();
    private static final int ORGANIZATION = RelationTypeEnum.ORGANIZATION.intKey();
    private static final int CLASS_ORGANIZATION = ProductTypeEnum.CLASS_ORGANIZATION.intKey();

    @Autowired
    private IClassOrganizationService classOrganizationService;
    @Autowired
    private IClassBaseService classBaseService;
    @Autowired
    private IOrganizationBaseService organizationBaseService;
    @Autowired
    private AreaDao areaDao;
    @Autowired
    private IIdGen idGen;

    @Test
    void classSchoolLinkedListedBothWaysAndDeleted() {
        OrganizationAddParam school = new OrganizationAddParam();
        school.setName("学校" + System.nanoTime());
        // The school needs an area code. The fixture supplies a province code, and "0101" extends
        // it to its district.
        school.setAreaCode(AreaFixture.provinceCityDistrict(areaDao, idGen) + "0101");
        long schoolId = organizationBaseService.addOne(school).getId();
        ClassAddParam classAdd = new ClassAddParam();
        classAdd.setName("班级" + System.nanoTime());
        classAdd.setOrganizationId(schoolId);
        long classId = classBaseService.addOne(classAdd).getId();
        // The class is the first party and the school the second, matching directions 1 and 2 in
        // the lists below.
        ClassOrganizationParam link = new ClassOrganizationParam(classId, schoolId);

        assertEquals(1, classOrganizationService.addOne(link));
        List<ClassOrganizationDto> expected = List.of(new ClassOrganizationDto(classId, schoolId));
        assertEquals(expected, classOrganizationService.list(new ObjectIdParam(classId, CLASS, 1, CLASS_ORGANIZATION)));
        assertEquals(expected, classOrganizationService.list(new ObjectIdParam(schoolId, ORGANIZATION, 2, CLASS_ORGANIZATION)));
        assertTrue(classOrganizationService.isExist(link));

        // deleteOne reports one removed row, after which the school side lists nothing.
        assertEquals(1, classOrganizationService.deleteOne(link));
        assertTrue(classOrganizationService.list(new ObjectIdParam(schoolId, ORGANIZATION, 2, CLASS_ORGANIZATION)).isEmpty());
    }

    /** 按学校(客体)批量删除: 学校的全部班级关联都删掉, 别的学校的不动 */
    @Test
    void deleteBatchBySchoolRemovesAllItsClasses() {
        // Negative nanoTime ids belong to no stored school or class. Classes schoolId - 1 and
        // schoolId - 2 join this school, while schoolId - 3 is another school that shares class
        // schoolId - 1.
        long schoolId = -System.nanoTime();
        classOrganizationService.addOne(new ClassOrganizationParam(schoolId - 1, schoolId));
        classOrganizationService.addOne(new ClassOrganizationParam(schoolId - 2, schoolId));
        ClassOrganizationParam other = new ClassOrganizationParam(schoolId - 1, schoolId - 3);
        classOrganizationService.addOne(other);

        // Deleting by the school in direction 2 counts 2 rows: the two links of schoolId, not the
        // link of the other school.
        assertEquals(2, classOrganizationService.deleteBatch(new ObjectIdParam(schoolId, ORGANIZATION, 2, CLASS_ORGANIZATION)));
        assertTrue(classOrganizationService.list(new ObjectIdParam(schoolId, ORGANIZATION, 2, CLASS_ORGANIZATION)).isEmpty());
        // The other school's link survives even though it shares a class id with a deleted one.
        assertTrue(classOrganizationService.isExist(other));
        assertFalse(classOrganizationService.isExist(new ClassOrganizationParam(schoolId - 2, schoolId)));
    }
}
