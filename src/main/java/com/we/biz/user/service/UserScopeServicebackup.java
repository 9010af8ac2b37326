/*
 * Builds a user's data-permission view and school and class statistics from the injected base
 * services, keeping no state of its own between calls. Each scope record returned by
 * scopeBaseService.listByUserId carries either an area code or an organization id. The scope
 * methods turn these records into area chains, organization lists or a grouped UserScopeDto. The
 * statistics methods load classes, gather student and teacher ids class by class through
 * userClassService, and count the distinct ids. The detail methods pair each matching class with
 * the user details of its students or teachers.
 */
package com.we.biz.user.service;

import com.we.base.area.dto.AreaDto;
import com.we.base.area.service.IAreaBaseService;
import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.enums.ClassProductTypeEnum;
import com.we.base.classes.param.ClassNameOrganizationIdParam;
import com.we.base.classes.param.ClassOrganizationIdParam;
import com.we.base.classes.param.ClassScopeParam;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.common.enums.ScopeTypeEnum;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.enums.SchoolTypeEnum;
import com.we.base.organization.param.AreaCodeSchoolTypeParam;
import com.we.base.organization.param.OrganizationListAreaCodeParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.scope.dto.ScopeDto;
import com.we.base.scope.service.IScopeBaseService;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.enums.ScopeEnum;
import com.we.base.user.param.UserDetailUserIdParam;
import com.we.base.user.service.IUserBaseService;
import com.we.base.user.service.IUserDetailBaseService;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.biz.user.dao.RelationExtendDao;
import com.we.biz.user.dto.ClassStatisticsDto;
import com.we.biz.user.dto.OrganizationStatisticsDto;
import com.we.biz.user.dto.UserClassDetailDto;
import com.we.biz.user.dto.UserOrganizationDto;
import com.we.biz.user.dto.UserScopeDto;
import com.we.biz.user.dto.UserScopeInfoDto;
import com.we.biz.user.param.UserSchoolTermSubjectParam;
import com.we.biz.user.param.UserScopeTermSubjectParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.ds.DataSource;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@DataSource("userDataSource")
@Service
public class UserScopeServicebackup implements IUserScopeService {

	@Autowired
	private IScopeBaseService scopeBaseService;

	@Autowired
	private IAreaBaseService areaBaseService;

	@Autowired
	private IOrganizationBaseService organizationBaseService;
	
	@Autowired
	private RelationExtendDao relationExtendDao;
	
	@Autowired
	private IUserClassService userClassService;
	
	@Autowired
	private IClassBaseService classBaseService;
	
	@Autowired
	private IUserBaseService userBaseService;
	
	@Autowired
	private IUserDetailBaseService userDetailBaseService;


	/**
	 * Returns at most one UserScopeInfoDto per scope, filled from the province level down to the
	 * scope's own level by following parentCode links through areaBaseService. A scope whose area
	 * code is empty, and whose organization's area code is also empty, produces no entry.
	 */
	public List<UserScopeInfoDto> findUserScopeByUserId(long userId) {

		List<UserScopeInfoDto> userScopeInfoDtoList = CollectionUtil.list();

		List<ScopeDto> scopeDtoList = scopeBaseService.listByUserId(userId);

		scopeDtoList.stream().forEach(scopeDto -> {
			UserScopeInfoDto userScopeInfoDto = new UserScopeInfoDto();
			AreaDto cityAreaDto = null;
			AreaDto provinceAreaDto = null;
			AreaDto  areaDto= null  ;

			int scopeType = scopeDto.getType();

			String areaCode = "";
			if (!Util.isEmpty(scopeDto.getAreaCode())) {
				areaCode = scopeDto.getAreaCode();
			} else {
				// A scope without its own area code is placed by the area code of its
				// organization.
				OrganizationDto organizationDto = organizationBaseService.get(scopeDto.getOrganizationId());
				areaCode = organizationDto.getAreaCode();
			}

			if (Util.isEmpty(areaCode)) {
				// A return inside the forEach lambda only skips the current scope, like a
				// continue, so the remaining scopes are still processed.
				return;
			}

			areaDto = areaBaseService.get(areaCode);

			// Any type other than province or city, including the district level, takes the last
			// branch. That branch climbs two levels: district to city through the district's
			// parentCode, then city to province through the city's parentCode. A city scope climbs
			// one level only.
			if (scopeType == ScopeEnum.PROVINCE.intKey()) {
				userScopeInfoDto.setProvinceArea(areaDto);
			} else if (scopeType == ScopeEnum.CITY.intKey()) {

				provinceAreaDto = areaBaseService.get(areaDto.getParentCode());
				userScopeInfoDto.setProvinceArea(provinceAreaDto);
				userScopeInfoDto.setCityArea(areaDto);
			} else {

				cityAreaDto = areaBaseService.get(areaDto.getParentCode());
				provinceAreaDto = areaBaseService.get(cityAreaDto.getParentCode());

				userScopeInfoDto.setProvinceArea(provinceAreaDto);
				userScopeInfoDto.setCityArea(cityAreaDto);
				userScopeInfoDto.setArea(areaDto);

			}

			userScopeInfoDtoList.add(userScopeInfoDto);

		});

		return userScopeInfoDtoList;
	}

	/**
	 * 查询用户可操作的组织
	 */
	public List<OrganizationDto> findScopeOrganizationByUserId(long userId) {

		// Organizations are appended scope by scope without removing duplicates, so overlapping
		// scopes, such as a province and a city inside it, can list the same organization twice.
		List<OrganizationDto> organizationList = CollectionUtil.list();

		List<ScopeDto> scopeDtoList = scopeBaseService.listByUserId(userId);

		scopeDtoList.stream().forEach(scopeDto -> {

			int scopeType = scopeDto.getType();
			String areaCode = "";
			if (!Util.isEmpty(scopeDto.getAreaCode())) {
				areaCode = scopeDto.getAreaCode();

				// 省、市范围按区划代码前缀模糊匹配
				if (scopeType == ScopeTypeEnum.PROVINCE.intKey()) {
					// A province scope keeps the first 2 characters of its area code and a city
					// scope keeps the first 4. For these scopes the code must be at least that
					// long, or substring throws StringIndexOutOfBoundsException.
					List<OrganizationDto> organizationDtoList = organizationBaseService.findLikeAreaCode(new OrganizationListAreaCodeParam(areaCode.substring(0, 2)));
					organizationList.addAll(organizationDtoList);
				} else if (scopeType == ScopeTypeEnum.CITY.intKey()) {
					List<OrganizationDto> organizationDtoList = organizationBaseService.findLikeAreaCode(new OrganizationListAreaCodeParam(areaCode.substring(0, 4)));
					organizationList.addAll(organizationDtoList);
				} else {
					// Scopes at any other level match organizations by the exact area code, not by
					// prefix.
					List<OrganizationDto> organizationDtoList = organizationBaseService.listByAreaCode(new OrganizationListAreaCodeParam(areaCode));
					organizationList.addAll(organizationDtoList);
				}
			} else {
				OrganizationDto organizationDto = organizationBaseService.get(scopeDto.getOrganizationId());
				organizationList.add(organizationDto);
			}

		});

		return organizationList;
	}

	/**
	 * Keeps the order and any duplicates of findScopeOrganizationByUserId, so an organization
	 * reached by two scopes appears twice.
	 */
	public List<Long> findScopeOrganizationIdByUserId(long userId) {

		List<Long> organizationIdList = CollectionUtil.list();

		List<OrganizationDto> organizationDtoList = findScopeOrganizationByUserId(userId);
		for (OrganizationDto organizationDto : organizationDtoList) {
			organizationIdList.add(organizationDto.getId());
		}

		return organizationIdList;
	}

	/**
	 * 查询用户的数据权限范围
	 */
	@Override
	public UserScopeDto findUserScopeDtoByUserId(long userId){
		
		// Unlike findUserScopeByUserId, this method neither walks parent areas nor falls back to
		// the organization's area code. A scope with an area code goes only into the list for its
		// own type, and a type matching none of the three lists is dropped. A scope without an
		// area code contributes its organization instead.
		UserScopeDto userScopeDto = new UserScopeDto();
		
		List<ScopeDto> scopeDtoList = scopeBaseService.listByUserId(userId);
		
		List<AreaDto> provinceAreaDtoList = CollectionUtil.list();
		List<AreaDto> cityAreaDtoList = CollectionUtil.list();
		List<AreaDto> areaDtoList = CollectionUtil.list();
		List<OrganizationDto> organizationList = CollectionUtil.list();
		
		scopeDtoList.stream().forEach(scopeDto -> {
			
			int scopeType = scopeDto.getType();
			String areaCode = scopeDto.getAreaCode();
			
			if(!Util.isEmpty(areaCode)){
				
				AreaDto areaDto =  areaBaseService.get(areaCode);
				
				if(scopeType == ScopeTypeEnum.PROVINCE.intKey()){
					provinceAreaDtoList.add(areaDto);
				}else if(scopeType == ScopeTypeEnum.CITY.intKey()){
					cityAreaDtoList.add(areaDto);
				}else if(scopeType == ScopeTypeEnum.AREA.intKey()){
					areaDtoList.add(areaDto);
				}
				
			}else{
				OrganizationDto organizationDto = organizationBaseService.get(scopeDto.getOrganizationId());
				organizationList.add(organizationDto);
			}

		});
		
		userScopeDto.setProvinceAreaList(provinceAreaDtoList);
		userScopeDto.setCityAreaList(cityAreaDtoList);
		userScopeDto.setAreaList(areaDtoList);
		userScopeDto.setOrganizationList(organizationList);
		
		return userScopeDto;
	}


	/**
	 * 根据条件查询教师信息
	 */
	public List<UserOrganizationDto> findTeacherByTermSubjectScope(UserScopeTermSubjectParam userScopeTermSubjectParam) {
		
		// Copies the parameter's properties into a UserSchoolTermSubjectParam and leaves the whole
		// query to the DAO.
		return relationExtendDao.findTeacherByTermSubjectScope(BeanTransferUtil.toObject(userScopeTermSubjectParam, UserSchoolTermSubjectParam.class));
	}

	/**
	 * 统计学校相关信息
	 */
	public OrganizationStatisticsDto statisticalOrganizationAmount( OrganizationListAreaCodeParam organizationListAreaCodeParam) {
		// The total organization count uses the prefix match findLikeAreaCode. Each school-type
		// count instead runs its own listByAreaCodeAndSchoolType query with the same code, so the
		// counts come from separate queries rather than from organizationDtoList.
		String areaCode = organizationListAreaCodeParam.getAreaCode();
		
		OrganizationStatisticsDto organizationStatisticsDto = new OrganizationStatisticsDto();
		
		//查询全部学校
		List<OrganizationDto> organizationDtoList = organizationBaseService.findLikeAreaCode(organizationListAreaCodeParam);
		
		//查询全部班级
		List<ClassDto> classDtoList = classBaseService.listByScope(new ClassScopeParam(organizationListAreaCodeParam.getAreaCode(),null));
		List<Long> studentIdList = CollectionUtil.list();
		List<Long> teacherIdList = CollectionUtil.list();
		
		// Ids are gathered class by class, so a user in several classes appears more than once
		// until distinct() runs below. For example, classes A {1,2} and B {2,3} give the student
		// list [1,2,2,3] and a student amount of 3.
		classDtoList.stream().forEach(classDto ->{
			studentIdList.addAll(userClassService.list4Student(classDto.getId()));
			teacherIdList.addAll(userClassService.list4Teacher(classDto.getId()));
		});
		// If nothing was gathered, or one distinct list is empty, its setter is never called and
		// that amount keeps the DTO's default.
		if(studentIdList.size()>0 || teacherIdList.size()>0){
			List<Long> teacherList = teacherIdList.stream().distinct().collect(Collectors.toList()); 
			if(teacherList.size()>0){
				organizationStatisticsDto.setTeacherAmount(teacherList.size());
			}
			List<Long> studentList = studentIdList.stream().distinct().collect(Collectors.toList());
			if(studentList.size()>0){
				organizationStatisticsDto.setStudentAmount(studentList.size());
			}
		}
		organizationStatisticsDto.setOrganizationAmount(organizationDtoList.size());
		organizationStatisticsDto.setKindergartenAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.KINDERGARTEN.intKey()));
		organizationStatisticsDto.setBlindmanAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.BLINDMAN.intKey()));
		organizationStatisticsDto.setDeafAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.DEAF.intKey()));
		organizationStatisticsDto.setHighschoolAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.HIGHSCHOOL.intKey()));
		organizationStatisticsDto.setMiddleAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.MIDDLE.intKey()));
		organizationStatisticsDto.setNineyearAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.NINEYEAR.intKey()));
		organizationStatisticsDto.setOtherspecialAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.OTHERSPECIAL.intKey()));
		organizationStatisticsDto.setPrimaryAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.PRIMARY.intKey()));
		organizationStatisticsDto.setPrimaryschoolAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.PRIMARYSCHOOL.intKey()));
		organizationStatisticsDto.setProfessionmiddleAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.PROFESSIONMIDDLE.intKey()));
		organizationStatisticsDto.setRetardedAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.RETARDED.intKey()));
		organizationStatisticsDto.setSeniorhighschoolAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.SENIORHIGHSCHOOL.intKey()));
		organizationStatisticsDto.setTwelveyearAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.TWELVEYEAR.intKey()));
		organizationStatisticsDto.setWorkstudyAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.WORKSTUDY.intKey()));
		
		return organizationStatisticsDto;
	}

	/**
	 * Counts one school type by loading the full organization list and taking its size.
	 */
	private Integer countListyBySchoolType(String areaCode, int schoolType) {
		
		return organizationBaseService.listByAreaCodeAndSchoolType(new AreaCodeSchoolTypeParam(areaCode,
				CollectionUtil.list(schoolType))).size();
	}

	/**
	 * 统计班级数量及行政和教授班级
	 */
	public ClassStatisticsDto statisticalClassAmount(long organizationId) {
		
		// A class whose product type is neither administrative nor didactical counts in
		// classAmount but in neither sub-count. Administrative plus didactical can therefore be
		// smaller than classAmount.
		ClassStatisticsDto classStatisticsDto = new ClassStatisticsDto();
		
		List<ClassDto> classDtoList = classBaseService.listByOrganizationId(new ClassOrganizationIdParam(organizationId));
		
		List<Long> studentIdList = CollectionUtil.list();
		List<Long> teacherIdList = CollectionUtil.list();
		List<ClassDto> administrativeList = CollectionUtil.list();
		List<ClassDto> didacticalList = CollectionUtil.list();
		
		classDtoList.stream().forEach(classDto -> {
			
			if(classDto.getProductType() == ClassProductTypeEnum.ADMINISTRATIVE.intKey()){
				administrativeList.add(classDto);
			} else if (classDto.getProductType() == ClassProductTypeEnum.DIDACTICAL.intKey()){
				didacticalList.add(classDto);
			}
			
			studentIdList.addAll(userClassService.list4Student(classDto.getId()));
			teacherIdList.addAll(userClassService.list4Teacher(classDto.getId()));
		});
		
		// Students and teachers are de-duplicated across the organization's classes, just as in
		// statisticalOrganizationAmount.
		if(studentIdList.size()>0 || teacherIdList.size()>0){
			List<Long> studentList = studentIdList.stream().distinct().collect(Collectors.toList());
			if(studentList.size()>0){
				classStatisticsDto.setStudentAmount(studentList.size());
			}
			List<Long> teacherList = teacherIdList.stream().distinct().collect(Collectors.toList());
			if(teacherList.size()>0){
				classStatisticsDto.setTeacherAmount(teacherList.size());
			}
		}
		
		classStatisticsDto.setClassAmount(classDtoList.size());
		classStatisticsDto.setAdministrativeAmount(administrativeList.size());
		classStatisticsDto.setDidacticalAmount(didacticalList.size());
		
		return classStatisticsDto;
	}

	/**
	 * 查询学校学生班级对应关系
	 */
	public List<UserClassDetailDto> findStudentClassDetailByOrganizationId(ClassNameOrganizationIdParam classNameOrganizationIdParam)  {
		
		// Produces one entry per class matched by name and organization, even when the class has
		// no students. Each student id costs one findByUserId call, and whatever that call returns
		// is added as is.
		List<UserClassDetailDto> userClassDetailDtoList = CollectionUtil.list();
		

		List<ClassDto> classDtos = classBaseService.listByNameAndOrganizationId(classNameOrganizationIdParam);
		
		classDtos.stream().forEach(classDto ->{
			UserClassDetailDto userClassDetailDto = new UserClassDetailDto();
			userClassDetailDto.setClassId(classDto.getId());
			userClassDetailDto.setClassName(classDto.getName());
			List<Long> list4Student = userClassService.list4Student(classDto.getId());
			List<UserDetailDto> userDtoList = CollectionUtil.list();
			list4Student.stream().forEach(userId ->{
				UserDetailDto userDetailDto =  userDetailBaseService.findByUserId(new UserDetailUserIdParam(userId));
				userDtoList.add(userDetailDto);
			});
			userClassDetailDto.setUserList(userDtoList);
			userClassDetailDtoList.add(userClassDetailDto);
		});
		
		return userClassDetailDtoList;
	}

	/**
	 * 查询学校教师班级对应关系
	 */
	public List<UserClassDetailDto> findTeacherClassDetailByOrganizationId(ClassNameOrganizationIdParam classNameOrganizationIdParam) {
		
		// Works like the student variant but lists each class's teachers through list4Teacher.
		List<UserClassDetailDto> userClassDetailDtoList = CollectionUtil.list();
		List<ClassDto> classDtos = classBaseService.listByNameAndOrganizationId(classNameOrganizationIdParam);

		classDtos.stream().forEach(classDto ->{
			UserClassDetailDto userClassDetailDto = new UserClassDetailDto();
			userClassDetailDto.setClassId(classDto.getId());
			userClassDetailDto.setClassName(classDto.getName());
			List<Long> list4Teacher = userClassService.list4Teacher(classDto.getId());
			List<UserDetailDto> userDtoList = CollectionUtil.list();
			list4Teacher.stream().forEach(userId ->{
				UserDetailDto userDetailDto =  userDetailBaseService.findByUserId(new UserDetailUserIdParam(userId));
				userDtoList.add(userDetailDto);
			});
			userClassDetailDto.setUserList(userDtoList);
			userClassDetailDtoList.add(userClassDetailDto);
		});
		
		return userClassDetailDtoList;
	}

	
}
