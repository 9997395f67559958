package com.evnotor.dltdriver;

/**
 * This class holds only compile-time int constants. Java copies such values into each class that
 * reads them when that class is compiled. After a value here changes, every reader must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * Every field is a constant expression, so it can be a switch case label or an annotation
     * argument. No two fields here share a value. That matters for switches, because two case
     * labels with the same value do not compile.
     */
    public static final class styleable {
        public static final int CollapsingToolbarLayout_title = 4043;
        public static final int CollapsingToolbarLayout_titleEnabled = 4044;
        public static final int CollapsingToolbarLayout_toolbarId = 4045;
        /**
         * The numbering jumps from 4045 to 4048 between these two groups. Adding one to the last
         * CollapsingToolbarLayout id does not give the first ColorStateListItem id.
         */
        public static final int ColorStateListItem_android_color = 4048;
        public static final int ColorStateListItem_android_alpha = 4049;
        public static final int ColorStateListItem_alpha = 4050;
        /**
         * CompoundButton runs from 4051 to 4054, straight after ColorStateListItem_alpha at 4050.
         */
        public static final int CompoundButton_android_button = 4051;
        public static final int CompoundButton_buttonCompat = 4052;
        public static final int CompoundButton_buttonTint = 4053;
        public static final int CompoundButton_buttonTintMode = 4054;

        /**
         * Values in this group rise by one with each declaration. They run from 4165 for
         * android_orientation to 4255 for optimizationLevel, and the two placeholder entries carry
         * on to 4257.
         */
        public static final int ConstraintLayout_Layout_android_orientation = 4165;
        public static final int ConstraintLayout_Layout_android_padding = 4166;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 4167;
        public static final int ConstraintLayout_Layout_android_paddingTop = 4168;
        public static final int ConstraintLayout_Layout_android_paddingRight = 4169;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 4170;
        public static final int ConstraintLayout_Layout_android_visibility = 4171;
        public static final int ConstraintLayout_Layout_android_maxWidth = 4172;
        public static final int ConstraintLayout_Layout_android_maxHeight = 4173;
        public static final int ConstraintLayout_Layout_android_minWidth = 4174;
        public static final int ConstraintLayout_Layout_android_minHeight = 4175;
        public static final int ConstraintLayout_Layout_android_paddingStart = 4176;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 4177;
        public static final int ConstraintLayout_Layout_android_elevation = 4178;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4179;
        public static final int ConstraintLayout_Layout_barrierDirection = 4180;
        public static final int ConstraintLayout_Layout_barrierMargin = 4181;
        public static final int ConstraintLayout_Layout_chainUseRtl = 4182;
        public static final int ConstraintLayout_Layout_constraintSet = 4183;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4184;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4185;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4186;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4187;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4188;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4189;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4190;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 4191;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 4192;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4193;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4194;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4195;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4196;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4197;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4198;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 4199;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 4200;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 4201;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 4202;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 4203;
        public static final int ConstraintLayout_Layout_layoutDescription = 4204;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4205;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4206;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4207;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4208;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4209;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4210;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4211;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 4212;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4213;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4214;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4215;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4216;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4217;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4218;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4219;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4220;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4221;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4222;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4223;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4224;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4225;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4226;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4227;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4228;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4229;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4230;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4231;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4232;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4233;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4234;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4235;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 4236;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4237;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4238;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4239;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4240;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4241;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4242;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4243;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4244;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4245;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4246;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4247;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4248;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4249;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4250;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4251;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4252;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4253;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4254;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4255;
        /**
         * The placeholder entries continue the ConstraintLayout_Layout run with no gap, 4255 then
         * 4256, even though their prefix differs.
         */
        public static final int ConstraintLayout_placeholder_content = 4256;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4257;

        /**
         * This group runs from 4258 to 4369, 112 ids for 112 fields. It starts right after
         * ConstraintLayout_placeholder_placeholder_emptyVisibility at 4257.
         */
        public static final int ConstraintSet_android_orientation = 4258;
        public static final int ConstraintSet_android_id = 4259;
        public static final int ConstraintSet_android_visibility = 4260;
        public static final int ConstraintSet_android_layout_width = 4261;
        public static final int ConstraintSet_android_layout_height = 4262;
        public static final int ConstraintSet_android_layout_marginLeft = 4263;
        public static final int ConstraintSet_android_layout_marginTop = 4264;
        public static final int ConstraintSet_android_layout_marginRight = 4265;
        public static final int ConstraintSet_android_layout_marginBottom = 4266;
        public static final int ConstraintSet_android_maxWidth = 4267;
        public static final int ConstraintSet_android_maxHeight = 4268;
        public static final int ConstraintSet_android_minWidth = 4269;
        public static final int ConstraintSet_android_minHeight = 4270;
        /**
         * pivotX and pivotY, at 4271 and 4272, have no twin in the Constraint group. So each
         * ConstraintSet android entry from alpha on sits two further from its group's first id
         * than its Constraint twin does. Alpha is 4273 − 4258 = 15 here and 4068 − 4055 = 13
         * there.
         */
        public static final int ConstraintSet_android_pivotX = 4271;
        public static final int ConstraintSet_android_pivotY = 4272;
        public static final int ConstraintSet_android_alpha = 4273;
        /**
         * From here to elevation the values do not follow declaration order. Alpha is 4273,
         * transformPivotX to translationY are 4274 to 4277, scaleX and scaleY are 4278 and 4279,
         * and rotation to rotationY are 4280 to 4282. marginStart and marginEnd are 4283 and 4284,
         * translationZ is 4285 and elevation is 4286. Any table that must be in numeric order has
         * to sort these fields by value, not by where they are declared.
         */
        public static final int ConstraintSet_android_rotation = 4280;
        public static final int ConstraintSet_android_rotationX = 4281;
        public static final int ConstraintSet_android_rotationY = 4282;
        public static final int ConstraintSet_android_scaleX = 4278;
        public static final int ConstraintSet_android_scaleY = 4279;
        public static final int ConstraintSet_android_transformPivotX = 4274;
        public static final int ConstraintSet_android_transformPivotY = 4275;
        public static final int ConstraintSet_android_translationX = 4276;
        public static final int ConstraintSet_android_translationY = 4277;
        /**
         * translationZ is 4285 and comes after marginEnd at 4284, while translationX and
         * translationY are 4276 and 4277. The three translation ids do not form one run.
         */
        public static final int ConstraintSet_android_translationZ = 4285;
        public static final int ConstraintSet_android_layout_marginStart = 4283;
        public static final int ConstraintSet_android_layout_marginEnd = 4284;
        public static final int ConstraintSet_android_elevation = 4286;
        public static final int ConstraintSet_animate_relativeTo = 4287;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 4288;
        public static final int ConstraintSet_barrierDirection = 4289;
        public static final int ConstraintSet_barrierMargin = 4290;
        public static final int ConstraintSet_chainUseRtl = 4291;
        public static final int ConstraintSet_constraint_referenced_ids = 4292;
        public static final int ConstraintSet_constraint_referenced_tags = 4293;
        /**
         * deriveConstraintsFrom, at 4294, has no Constraint twin either, so the offset between the
         * groups grows by one after it. barrierAllowsGoneWidgets differs by 4288 − 4083 = 4205,
         * but drawPath differs by 4295 − 4089 = 4206. No single offset turns a Constraint id into
         * its ConstraintSet id.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 4294;
        public static final int ConstraintSet_drawPath = 4295;
        public static final int ConstraintSet_flow_firstHorizontalBias = 4296;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 4297;
        public static final int ConstraintSet_flow_firstVerticalBias = 4298;
        public static final int ConstraintSet_flow_firstVerticalStyle = 4299;
        public static final int ConstraintSet_flow_horizontalAlign = 4300;
        public static final int ConstraintSet_flow_horizontalBias = 4301;
        public static final int ConstraintSet_flow_horizontalGap = 4302;
        public static final int ConstraintSet_flow_horizontalStyle = 4303;
        public static final int ConstraintSet_flow_lastHorizontalBias = 4304;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 4305;
        public static final int ConstraintSet_flow_lastVerticalBias = 4306;
        public static final int ConstraintSet_flow_lastVerticalStyle = 4307;
        public static final int ConstraintSet_flow_maxElementsWrap = 4308;
        public static final int ConstraintSet_flow_verticalAlign = 4309;
        public static final int ConstraintSet_flow_verticalBias = 4310;
        public static final int ConstraintSet_flow_verticalGap = 4311;
        public static final int ConstraintSet_flow_verticalStyle = 4312;
        public static final int ConstraintSet_flow_wrapMode = 4313;
        public static final int ConstraintSet_layout_constrainedHeight = 4314;
        public static final int ConstraintSet_layout_constrainedWidth = 4315;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 4316;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 4317;
        public static final int ConstraintSet_layout_constraintBottom_creator = 4318;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 4319;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 4320;
        public static final int ConstraintSet_layout_constraintCircle = 4321;
        public static final int ConstraintSet_layout_constraintCircleAngle = 4322;
        public static final int ConstraintSet_layout_constraintCircleRadius = 4323;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 4324;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4325;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4326;
        public static final int ConstraintSet_layout_constraintGuide_begin = 4327;
        public static final int ConstraintSet_layout_constraintGuide_end = 4328;
        public static final int ConstraintSet_layout_constraintGuide_percent = 4329;
        public static final int ConstraintSet_layout_constraintHeight_default = 4330;
        public static final int ConstraintSet_layout_constraintHeight_max = 4331;
        public static final int ConstraintSet_layout_constraintHeight_min = 4332;
        public static final int ConstraintSet_layout_constraintHeight_percent = 4333;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 4334;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4335;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 4336;
        public static final int ConstraintSet_layout_constraintLeft_creator = 4337;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4338;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4339;
        public static final int ConstraintSet_layout_constraintRight_creator = 4340;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4341;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 4342;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 4343;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 4344;
        public static final int ConstraintSet_layout_constraintTag = 4345;
        public static final int ConstraintSet_layout_constraintTop_creator = 4346;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4347;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 4348;
        public static final int ConstraintSet_layout_constraintVertical_bias = 4349;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4350;
        public static final int ConstraintSet_layout_constraintVertical_weight = 4351;
        public static final int ConstraintSet_layout_constraintWidth_default = 4352;
        public static final int ConstraintSet_layout_constraintWidth_max = 4353;
        public static final int ConstraintSet_layout_constraintWidth_min = 4354;
        public static final int ConstraintSet_layout_constraintWidth_percent = 4355;
        public static final int ConstraintSet_layout_editor_absoluteX = 4356;
        public static final int ConstraintSet_layout_editor_absoluteY = 4357;
        public static final int ConstraintSet_layout_goneMarginBottom = 4358;
        public static final int ConstraintSet_layout_goneMarginEnd = 4359;
        public static final int ConstraintSet_layout_goneMarginLeft = 4360;
        public static final int ConstraintSet_layout_goneMarginRight = 4361;
        public static final int ConstraintSet_layout_goneMarginStart = 4362;
        public static final int ConstraintSet_layout_goneMarginTop = 4363;
        public static final int ConstraintSet_motionProgress = 4364;
        public static final int ConstraintSet_motionStagger = 4365;
        public static final int ConstraintSet_pathMotionArc = 4366;
        public static final int ConstraintSet_pivotAnchor = 4367;
        public static final int ConstraintSet_transitionEasing = 4368;
        public static final int ConstraintSet_transitionPathRotate = 4369;

        /**
         * This group is declared after ConstraintSet but numbered below it. It starts at 4055,
         * right after CompoundButton_buttonTintMode at 4054, and its last entry is 4147.
         * ConstraintLayout_Layout then starts at 4165, so code must not assume declaration order
         * matches numeric order across groups.
         */
        public static final int Constraint_android_orientation = 4055;
        public static final int Constraint_android_id = 4056;
        /**
         * Within this group, entries from here to minHeight keep the same order and spacing as in
         * ConstraintSet. Visibility is the group's first id plus 2 in both: 4057 − 4055 and 4260 −
         * 4258.
         */
        public static final int Constraint_android_visibility = 4057;
        public static final int Constraint_android_layout_width = 4058;
        public static final int Constraint_android_layout_height = 4059;
        public static final int Constraint_android_layout_marginLeft = 4060;
        public static final int Constraint_android_layout_marginTop = 4061;
        public static final int Constraint_android_layout_marginRight = 4062;
        public static final int Constraint_android_layout_marginBottom = 4063;
        public static final int Constraint_android_maxWidth = 4064;
        public static final int Constraint_android_maxHeight = 4065;
        public static final int Constraint_android_minWidth = 4066;
        public static final int Constraint_android_minHeight = 4067;
        /**
         * From alpha on, this group keeps the same relative spacing as ConstraintSet. Rotation is
         * alpha plus 7 in both: 4075 − 4068 here and 4280 − 4273 there.
         */
        public static final int Constraint_android_alpha = 4068;
        public static final int Constraint_android_transformPivotX = 4069;
        public static final int Constraint_android_transformPivotY = 4070;
        public static final int Constraint_android_translationX = 4071;
        public static final int Constraint_android_translationY = 4072;
        public static final int Constraint_android_scaleX = 4073;
        public static final int Constraint_android_scaleY = 4074;
        public static final int Constraint_android_rotation = 4075;
        public static final int Constraint_android_rotationX = 4076;
        public static final int Constraint_android_rotationY = 4077;
        public static final int Constraint_android_layout_marginStart = 4078;
        public static final int Constraint_android_layout_marginEnd = 4079;
        public static final int Constraint_android_translationZ = 4080;
        public static final int Constraint_android_elevation = 4081;
        public static final int Constraint_animate_relativeTo = 4082;
        public static final int Constraint_barrierAllowsGoneWidgets = 4083;
        public static final int Constraint_barrierDirection = 4084;
        public static final int Constraint_barrierMargin = 4085;
        public static final int Constraint_chainUseRtl = 4086;
        public static final int Constraint_constraint_referenced_ids = 4087;
        public static final int Constraint_constraint_referenced_tags = 4088;
        public static final int Constraint_drawPath = 4089;
        public static final int Constraint_flow_firstHorizontalBias = 4090;
        public static final int Constraint_flow_firstHorizontalStyle = 4091;
        public static final int Constraint_flow_firstVerticalBias = 4092;
        public static final int Constraint_flow_firstVerticalStyle = 4093;
        public static final int Constraint_flow_horizontalAlign = 4094;
        public static final int Constraint_flow_horizontalBias = 4095;
        public static final int Constraint_flow_horizontalGap = 4096;
        public static final int Constraint_flow_horizontalStyle = 4097;
        public static final int Constraint_flow_lastHorizontalBias = 4098;
        public static final int Constraint_flow_lastHorizontalStyle = 4099;
        public static final int Constraint_flow_lastVerticalBias = 4100;
        public static final int Constraint_flow_lastVerticalStyle = 4101;
        public static final int Constraint_flow_maxElementsWrap = 4102;
        public static final int Constraint_flow_verticalAlign = 4103;
        public static final int Constraint_flow_verticalBias = 4104;
        public static final int Constraint_flow_verticalGap = 4105;
        public static final int Constraint_flow_verticalStyle = 4106;
        public static final int Constraint_flow_wrapMode = 4107;
        /**
         * From here to the last entry, each value is one more than the line before.
         * layout_constrainedHeight is 4108 and Width_max is 4147, which is 39 steps for 39 further
         * fields.
         */
        public static final int Constraint_layout_constrainedHeight = 4108;
        public static final int Constraint_layout_constrainedWidth = 4109;
        public static final int Constraint_layout_constraintBaseline_creator = 4110;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 4111;
        public static final int Constraint_layout_constraintBottom_creator = 4112;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 4113;
        public static final int Constraint_layout_constraintBottom_toTopOf = 4114;
        public static final int Constraint_layout_constraintCircle = 4115;
        public static final int Constraint_layout_constraintCircleAngle = 4116;
        public static final int Constraint_layout_constraintCircleRadius = 4117;
        public static final int Constraint_layout_constraintDimensionRatio = 4118;
        public static final int Constraint_layout_constraintEnd_toEndOf = 4119;
        public static final int Constraint_layout_constraintEnd_toStartOf = 4120;
        public static final int Constraint_layout_constraintGuide_begin = 4121;
        public static final int Constraint_layout_constraintGuide_end = 4122;
        public static final int Constraint_layout_constraintGuide_percent = 4123;
        public static final int Constraint_layout_constraintHeight_default = 4124;
        public static final int Constraint_layout_constraintHeight_max = 4125;
        public static final int Constraint_layout_constraintHeight_min = 4126;
        public static final int Constraint_layout_constraintHeight_percent = 4127;
        public static final int Constraint_layout_constraintHorizontal_bias = 4128;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 4129;
        public static final int Constraint_layout_constraintHorizontal_weight = 4130;
        public static final int Constraint_layout_constraintLeft_creator = 4131;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 4132;
        public static final int Constraint_layout_constraintLeft_toRightOf = 4133;
        public static final int Constraint_layout_constraintRight_creator = 4134;
        public static final int Constraint_layout_constraintRight_toLeftOf = 4135;
        public static final int Constraint_layout_constraintRight_toRightOf = 4136;
        public static final int Constraint_layout_constraintStart_toEndOf = 4137;
        public static final int Constraint_layout_constraintStart_toStartOf = 4138;
        public static final int Constraint_layout_constraintTag = 4139;
        public static final int Constraint_layout_constraintTop_creator = 4140;
        public static final int Constraint_layout_constraintTop_toBottomOf = 4141;
        public static final int Constraint_layout_constraintTop_toTopOf = 4142;
        public static final int Constraint_layout_constraintVertical_bias = 4143;
        public static final int Constraint_layout_constraintVertical_chainStyle = 4144;
        public static final int Constraint_layout_constraintVertical_weight = 4145;
        public static final int Constraint_layout_constraintWidth_default = 4146;
        public static final int Constraint_layout_constraintWidth_max = 4147;
    }
}
