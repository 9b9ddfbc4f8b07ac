@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.util

// The cast card under the names the Java code calls (ComposeUtils.MemberItem and ComposeUtils.CastMemberCard);
// CastMemberCard in ComposeUtils.kt (class ComposeUtilsKt) is the same card under its Kotlin name.

import androidx.compose.runtime.Composable
import app.model.CastMember

@Composable
fun MemberItem(member: CastMember, onClick: () -> Unit) = CastMemberCard(member, onClick)

@Composable
@JvmName("CastMemberCard")
fun CastMemberCardInFacade(member: CastMember, onClick: () -> Unit) = CastMemberCard(member, onClick)
