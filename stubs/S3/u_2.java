// Stand-in for the Function1 type (R8 S3.u_2) that the lazy lists' key lambdas in app.player.ui2.SwitchLambda are cast to: a kotlin Function1 (b = invoke).
package S3;

public interface u_2<P, R> extends A4.c_2<P, R> {
}
