/*
 * Integration test that starts the whole application on a random port and checks UserCacheService
 * against the data a UserFixture provides. It compares each lookup with the fixture's ids and
 * counts. It also checks through IRedisDao that the school-info and user-detail keys are present
 * or removed in Redis.
 */
package com.we.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.basedata.composite.Application;
import com.we.biz.user.service.UserFixture;
import com.we.core.redis.IRedisDao;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserCacheServiceTest {

    @Autowired
    private ApplicationContext context;
    @Autowired
    private UserCacheService userCacheService;
    @Autowired
    private IRedisDao redisDao;

    @Test
    void schoolClassesAndDetailsOfUsersAreKeptInRedis() {
        // The fixture is built from the running context, and its schoolId, studentId, teacherId
        // and classId fields are the expected values for every assertion below.
        UserFixture f = new UserFixture(context);
        assertEquals(f.schoolId, userCacheService.getSchoolInfo(f.studentId).getId());
        // The key is the prefix joined directly to the student id, with no separator, and it must
        // exist once the first lookup returns.
        assertTrue(redisDao.exists("key4_user_schoolinfo" + f.studentId));
        // The same lookup is repeated now that the key exists, and it must still give the
        // fixture's school id.
        assertEquals(f.schoolId, userCacheService.getSchoolInfo(f.studentId).getId());
        // The teacher must belong to exactly one class, returned as a Long array.
        assertArrayEquals(new Long[] {f.classId}, userCacheService.getUserClass(f.teacherId));
        assertEquals(f.classId, userCacheService.getUserOfficialClass(f.studentId).getId());
        assertEquals(List.of(f.teacherId), userCacheService.list4ClassTeacher(f.classId));
        assertEquals(1, userCacheService.getUserRoleId(f.studentId));
        // The two counts are compared together as a list, each expected to be 1, so a failure
        // shows both values.
        assertEquals(List.of(1, 1), List.of(userCacheService.getTeacherCount(f.schoolId), userCacheService.getStduentCount(f.schoolId)));

        assertEquals(f.teacherId, userCacheService.getUserDetailDto(f.teacherId).getUserId());
        // The detail was read just before, so this removal runs after that lookup, and the key
        // must be absent afterwards.
        userCacheService.delUserDetailCacheByUserId(f.teacherId);
        assertFalse(redisDao.exists("key4_userdetail" + f.teacherId));
    }
}
