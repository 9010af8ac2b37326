/*
 * Integration tests for college user records. One test adds a user, changes its major with
 * updateOne, and checks that both the paged keyword listing and the lookup by student number see
 * the stored row. The other test checks that a student number with no match gives null.
 */
package com.we.base.user.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.we.base.user.dto.CollegeUserDto;
import com.we.base.user.param.collegeUser.CollegeUserAddParam;
import com.we.base.user.param.collegeUser.CollegeUserSearchParam;
import com.we.base.user.param.collegeUser.CollegeUserUpdateParam;
import com.we.core.db.page.Page;

import com.we.basedata.composite.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CollegeUserBaseServiceTest {

    @Autowired
    private ICollegeUserBaseService collegeUserBaseService;

    @Test
    void collegeUserIsFoundByKeywordAndNumber() {
        // The college name is unique per run and serves as the search keyword and, prefixed with
        // no, as the student number, so the keyword search should hit exactly this row.
        String college = "大学" + System.nanoTime();
        CollegeUserDto user = collegeUserBaseService.addOne(
                new CollegeUserAddParam(System.nanoTime(), "王五", "13700000000", "no" + college, college, "数学", 1L, 1L));
        // Every field stays the same except the major, so the later check for 物理 shows the update
        // reached the stored row.
        collegeUserBaseService.updateOne(new CollegeUserUpdateParam(user.getId(), "王五", "13700000000", "no" + college, college, "物理"));

        CollegeUserSearchParam byKeyword = new CollegeUserSearchParam();
        byKeyword.setKeyword(college);
        // A default Page is enough because only one row should match.
        Page<CollegeUserDto> page = collegeUserBaseService.listBackPage(byKeyword, new Page<>());
        assertEquals(1, page.getTotal());
        assertEquals("物理", page.getList().get(0).getMajorName());
        CollegeUserSearchParam byNumber = new CollegeUserSearchParam();
        byNumber.setStudentNumber("no" + college);
        assertEquals(user.getId(), collegeUserBaseService.getOneByParam(byNumber).getId());
    }

    @Test
    void unknownCollegeUserIsNull() {
        CollegeUserSearchParam param = new CollegeUserSearchParam();
        param.setStudentNumber("missing" + System.nanoTime());
        // A missing student number yields null, not an exception.
        assertNull(collegeUserBaseService.getOneByParam(param));
    }
}
